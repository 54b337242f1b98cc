/*
 * Lite protocol message with an info submessage, an integer count and byte-data mode, whose shared
 * default instance is registered in the static block. Static setters change a given message in
 * place, and setInfo also sets bit 1 of bitField to record that info is present. dynamicMethod
 * answers numbered requests, shifted down by one, with a constant byte, schema info, a new
 * message, a new builder or the shared default.
 */
package ads.nativeformats;

public final class ConfigMessage extends LiteMessage implements MessageInterface {
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  private int bitField;
  private InfoMessage info;
  private int count;
  /**
   * Starts as ByteData.EMPTY, so getMode returns null only if setMode has stored null.
   */
  private ByteData mode_ = ByteData.EMPTY;

  static {
    LiteMessage.registerDefaultInstance(
        ConfigMessage.class,
        DEFAULT_INSTANCE);
  }

  public static void setInfo(ConfigMessage message, InfoMessage info) {
    // getClass throws on a null info before bitField or the field changes.
    info.getClass();
    message.info = info;
    message.bitField |= 1;
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage parseFrom(
      ByteData data,
      ExtensionTable registry)
      throws InvalidMessageException {
    return (ConfigMessage)
        LiteMessage.parseMessage(
            DEFAULT_INSTANCE,
            data,
            registry);
  }

  /**
   * An unset info reads as InfoMessage's default instance, not null.
   */
  public final InfoMessage getInfo() {
    InfoMessage value = this.info;
    if (value == null) {
      value = InfoMessage.getDefaultInstance();
    }
    return value;
  }

  @Override
  public final Object dynamicMethod(
      LiteMessage message,
      int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageSchemaInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", "", "", ""});
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setMode(ConfigMessage message, LiteralByteData mode) {
    message.mode_ = mode;
  }

  public static void clearCount(ConfigMessage message) {
    message.count = 0;
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public final int getCount() {
    return this.count;
  }

  public final ByteData getMode() {
    return this.mode_;
  }
}
