/*
 * Writes the text into a Bundle and also writes the string "1" when enabled is true.
 */
package ads.nativeformats;

import android.os.Bundle;

public final class TextBundleWriter implements BundleWriter {

  public TextBundleWriter(String text, boolean enabled) {
    this.text = text;
    this.enabled = enabled;
  }

  @Override
  public final void applyTo(
      Object obj) {
    // A non-Bundle argument throws ClassCastException here.
    Bundle bundle = (Bundle) obj;
    bundle.putString("", text);
    if (enabled) {
      bundle.putString("", "1");
    }
  }

  public final String text;
  public final boolean enabled;
}
