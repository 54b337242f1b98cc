// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.IBinder;

public final class ViewHolderDelegateCreatorProxy implements ViewHolderDelegateCreator {
    final IBinder remote;

    public ViewHolderDelegateCreatorProxy(IBinder remote) { this.remote = remote; }

    @Override
    public IBinder asBinder() { return remote; }
}
