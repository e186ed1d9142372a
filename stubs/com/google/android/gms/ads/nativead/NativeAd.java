// Stand-in for Google Mobile Ads NativeAd: no ad network is reachable here; a blank ad with placeholder texts.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public NativeAd() {
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "";
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
