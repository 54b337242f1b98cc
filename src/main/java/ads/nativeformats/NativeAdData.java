/*
 * Holds a native ad's text, images, views and video controller. from reads each asset from a
 * UnifiedAdMapper and passes them to create, which fills a new instance as native ad type 6. Text
 * assets are kept in a keyed map where a null value removes the key. If any mapper call throws
 * RemoteException, from logs it and returns null. The getters and text-asset methods lock on the
 * instance, the same monitor NativeAdLoadingTask locks on when it reads fields directly.
 */
package ads.nativeformats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Collections;
import java.util.List;

public final class NativeAdData {
    public @Nullable SettableResult mediaContent;
    public @Nullable MediaAsset mediaImage;
    /**
     * Returned by getMediaIcon, not by getIcon.
     */
    public @Nullable AdWebView icon;
    /**
     * Returned by getIcon.
     */
    public AdWebView iconWebView;
    public int nativeAdType;
    public String body;
    public double starRating;
    public @Nullable String headline;
    public @Nullable Concurrency.AsyncResult mediaContentAspectRatio;
    public RemoteImage logo;
    public List images;
    public float mediaViewAspectRatio;
    public List headlineList = Collections.emptyList();
    public final ArrayMap customTemplates = new ArrayMap<>();
    /**
     * Text assets by key; only non-null values are ever stored here.
     */
    public final ArrayMap textAssets = new ArrayMap<>();
    public AdWebView mediaIcon;
    public Bundle extras;
    public zzdq videoControllerHolder;
    public zzel videoController;
    public AdListenerInfo nativeAdListener;
    public View adChoicesView;
    public IObjectWrapper mediaViewWrapper;
    public View mediaView;
    public View overrideImpressionRecording;
    public RemoteImage bannerNotSupported;

    /**
     * Returns null for a null wrapper instead of unwrapping it.
     */
    public static Object unwrap(@Nullable IObjectWrapper obj) {
        return obj == null ? null : ObjectWrapper.unwrap(obj);
    }

    public static NativeAdData create(VideoControllerWrapper videoControllerHolder, AdListenerInfo nativeAdListener, View mediaView, String headline, List images, String body, Bundle extras, String callToAction, View adChoicesView, IObjectWrapper mediaViewWrapper, String store, String price, double starRating, RemoteImage logo, String advertiser, float mediaViewAspectRatio) {
        NativeAdData data = new NativeAdData();
        // Every instance made by create gets type 6.
        data.nativeAdType = 6;
        data.videoControllerHolder = videoControllerHolder;
        data.nativeAdListener = nativeAdListener;
        data.mediaView = mediaView;
        // Text values go through putTextAsset, so a null headline, body, store, price or
        // advertiser leaves no key at all.
        data.putTextAsset("headline", headline);
        data.images = images;
        // The body goes only into textAssets; create leaves the body field that getBody returns
        // unset.
        data.putTextAsset("body", body);
        data.extras = extras;
        data.putTextAsset("call_to_action", callToAction);
        data.adChoicesView = adChoicesView;
        data.mediaViewWrapper = mediaViewWrapper;
        data.putTextAsset("store", store);
        data.putTextAsset("price", price);
        data.starRating = starRating;
        data.logo = logo;
        data.putTextAsset("advertiser", advertiser);
        // Only the aspect ratio is written under the instance lock; the other fields are plain
        // writes made before the object is returned.
        synchronized (data) {
            data.mediaViewAspectRatio = mediaViewAspectRatio;
        }
        return data;
    }

    public static @Nullable NativeAdData from(UnifiedAdMapper ad) {
        try {
            zzdq videoController = ad.getVideoController();
            VideoControllerWrapper videoHolder;
            // A video controller wrapper is built only when the mapper has a controller; otherwise
            // null is passed.
            if (videoController == null) {
                videoHolder = null;
            } else {
                videoHolder = new VideoControllerWrapper(videoController, ad);
            }
            // Each mapper getter can throw RemoteException, and the first one aborts the whole
            // build.
            return create(videoHolder,
                    ad.getNativeAdListener(),(View) unwrap(ad.getMediaView()),
                    ad.getHeadline(),
                    ad.getImages(),
                    ad.getBody(),
                    ad.getExtras(),
                    ad.getCallToAction(),
                    (View) unwrap(ad.getAdChoicesView()),
                    ad.getMediaViewWrapper(),
                    ad.getStore(),
                    ad.getPrice(),
                    ad.getStarRating(),
                    ad.getLogo(),
                    ad.getAdvertiser(),
                    ad.getMediaViewAspectRatio());
        } catch (RemoteException e) {
            AdLog.logException("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * Creates an empty Bundle on first use, so this getter never returns null.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }

        return this.extras;
    }

    public final synchronized String getTextAssetValue(String key) {
        // A missing key gives null.
        return (String) this.textAssets.getOrDefault(key, null);
    }

    public final synchronized void putTextAsset(String key, String value) {
        // A null value removes the key instead of storing null.
        if (value == null) {
            this.textAssets.remove(key);
        } else {
            this.textAssets.put(key, value);
        }

    }

    /**
     * The result is built from the first entry of images when that entry is an IBinder, not from
     * the logo field. A null or empty list, or a first entry of another type, gives null.
     */
    public final @Nullable RemoteImage getLogo() {
        if (this.images != null && !this.images.isEmpty()) {
            Object firstImage = this.images.get(0);
            if (firstImage instanceof IBinder) {
                return RemoteImageStub.asInterface((IBinder)firstImage);
            }
        }

        return null;
    }

    public final synchronized int getNativeAdType() {
        return this.nativeAdType;
    }

    public final synchronized String getBody() {
        return this.body;
    }

    public final synchronized AdWebView getIcon() {
        return this.iconWebView;
    }

    public final @Nullable synchronized AdWebView getMediaIcon() {
        return this.icon;
    }

    public final synchronized zzdq getVideoController() {
        return this.videoControllerHolder;
    }
}
