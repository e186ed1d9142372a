// Stand-in for Google Mobile Ads AppOpenAd: no ad network is reachable here; loads always succeed and show() is shown then dismissed at once.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends BlankFullScreenAd {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final AppOpenAdLoadCallback loadCallback) {
        final AppOpenAd ad = new AppOpenAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public static abstract class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
