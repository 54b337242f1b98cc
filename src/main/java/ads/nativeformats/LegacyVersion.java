/*
 * Deprecated BaseVersion subclass whose constructor ignores its int argument.
 */
package ads.nativeformats;

@Deprecated
public final class LegacyVersion extends BaseVersion {
  public LegacyVersion(int i) {
  }
}
