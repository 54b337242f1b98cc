package ads.nativeformats;

/**
 * Lite protocol message; {@link #dynamicMethod} answers the runtime's requests by index.
 */
public final class SignalMessage extends LiteMessage implements MessageContract {
  private int level_;
  private int flags_;
  private int count_;

  @Override
  public final Object dynamicMethod(LiteMessage message, int method) {
    Object o = null;

    switch (method - 1) {
      case 0:
        o = Byte.valueOf((byte) 1);
        break;
      case 3:
        o = new SignalMessage();
        break;
      case 4:
        o = new MessageBuilder(0);
        break;
      case 5:
        o = DEFAULT_INSTANCE;
        break;
      case 2:
        o = new RawSchema(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
        break;
      case 1:
        break;
    }

    return o;
  }

  private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

  static {
    LiteMessage.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the default instance of {@code SignalMessage}.
   *
   * @return the default instance
   */
  public static SignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
