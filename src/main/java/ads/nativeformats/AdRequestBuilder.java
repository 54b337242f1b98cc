/*
 * Holds every setting for one ad request in public fields that callers assign directly. build()
 * checks that adUnitId, adSize and adRequest are all set, then passes this builder to
 * AdRequestSpec.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.ArrayList;

public final class AdRequestBuilder {
  public boolean hasAppEvent;
  public final CallbackRegistry callbackHolder;
  public String adUnitId;
  public zzl adRequest;
  public ArrayList images;
  public ArrayList customTemplates;
  public PublisherAdViewOptions publisherViewOptions;
  public AdManagerAdViewOptions managerViewOptions;
  public int requestType;
  public boolean manualImpressions;
  @Nullable public AdEventListener adListener;
  @Nullable public zzcb appEventListener;
  public boolean isRequestPending;
  public zzw adLoaderOptions;
  public NativeOptionsParcel nativeOptions;
  public VideoOptionsParcel videoOptions;
  public zzcf adRequestSettings;
  public zzq adSize;
  public zzfl adRequestConfig;

  /**
   * A new builder has requestType 1 and hasAppEvent and isRequestPending set to false. Every other
   * field except callbackHolder is null until a caller assigns it.
   */
  public AdRequestBuilder() { 
    requestType = 1;
    // callbackHolder is final, so each builder gets exactly one CallbackRegistry here and keeps it
    // for its lifetime.
    this.callbackHolder = new CallbackRegistry(); 
    hasAppEvent = false;
    isRequestPending = false;
  }

  /**
   * The three checks run in order, so when several required fields are missing, the ad unit
   * message is the one reported. Only adUnitId, adSize and adRequest are checked; images,
   * listeners and options may still be null when AdRequestSpec receives the builder.
   */
  public final AdRequestSpec build() {
    Validation.Args.checkNotNull(adUnitId, "ad unit must not be null");
    Validation.Args.checkNotNull(adSize, "ad size must not be null");
    Validation.Args.checkNotNull(adRequest, "ad request must not be null");
    return new AdRequestSpec(this);
  }
}
