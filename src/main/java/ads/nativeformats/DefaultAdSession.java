/*
 * Builder that starts from the default SessionRecord; the int constructor ignores its marker
 * argument.
 */
package ads.nativeformats;

public final class DefaultAdSession extends MessageBuilder implements RecordView {
  public DefaultAdSession() { super(SessionRecord.defaultInstance()); }

  public DefaultAdSession(int marker) { super(SessionRecord.defaultInstance()); }
}
