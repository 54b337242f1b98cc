package ads.nativeformats;

import android.os.Bundle;

public final class BundleWriter2 implements BundleWriter {

  public BundleWriter2(String str, boolean z) {
    this.text = str;
    this.enabled = z;
  }

  @Override
  public final void writeToBundle(
      Object obj) {
    Bundle bundle = (Bundle) obj;
    bundle.putString("", text);
    if (enabled) {
      bundle.putString("", "1");
    }
  }

  public final String text;
  public final boolean enabled;
}
