// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.IInterface;

public interface ViewHolderDelegateCreator extends IInterface {}
