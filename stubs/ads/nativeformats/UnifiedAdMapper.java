// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

/**
 * Declares read-only accessors for a native ad's text, images, rating, media views and video
 * controller, each of which may throw RemoteException.
 */
public interface UnifiedAdMapper {
    zzdq getVideoController() throws RemoteException;

    AdListenerInfo getNativeAdListener() throws RemoteException;

    IObjectWrapper getMediaView() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getCallToAction() throws RemoteException;

    IObjectWrapper getAdChoicesView() throws RemoteException;

    IObjectWrapper getMediaViewWrapper() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    RemoteImage getLogo() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    float getMediaViewAspectRatio() throws RemoteException;
}
