// Stand-in for Google Mobile Ads InterstitialAd: no ad network is reachable here; loads always succeed and show() is shown then dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public class InterstitialAd extends BlankFullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new InterstitialAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdLoaded(ad);
            }
        });
    }
}
