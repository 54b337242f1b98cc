// Stand-in for the Google Mobile Ads SDK's ResponseInfo: which adapter served an ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loaded;

    public ResponseInfo(String responseId, AdapterResponseInfo loaded) {
        this.responseId = responseId;
        this.loaded = loaded;
    }

    // what a served ad reports: the AdMob network itself
    public static ResponseInfo served() {
        return new ResponseInfo(Long.toHexString(System.nanoTime()),
                new AdapterResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network"));
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return loaded == null ? null : loaded.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
