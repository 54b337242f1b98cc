/*
 * Builder that starts from the default ManagerRecord instance.
 */
package ads.nativeformats;

public final class DefaultAdManager extends MessageBuilder {
  public DefaultAdManager() { super(ManagerRecord.defaultInstance()); }
}
