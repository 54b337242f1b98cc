/*
 * Checked exception with a fixed message about flags read before initialization.
 */
package ads.nativeformats;

public final class FlagsNotInitializedException extends Exception {
  public FlagsNotInitializedException() {
    super("Flags were accessed before initialized.");
  }
}
