package com.dratevik.bluetoothatcon.helperResizer;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.dratevik.bluetoothatcon.activity.SplashScreen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Scales views from a 1080 x 1920 design to the screen, and holds the shared preloaded
 * interstitial with the counters of its frequency cap.
 */
public class HelperResizer {
    private static int width = 1080;
    private static int height = 1920;

    /**
     * The interstitial preloaded by loadInterstitial, or null while none is ready.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Frequency cap: within oneMinAds_TimeGap ms from oneMinAds_TimeLeft at most ads_CountGap ads
     * are shown; ads_CountLeft counts the ads shown in the current window.
     */
    public static long oneMinAds_TimeGap = 60000;
    public static long ads_CountGap = 4;
    public static long oneMinAds_TimeLeft = 0;
    public static long ads_CountLeft = 0;

    /**
     * Records the screen size that setSize and setMargin scale to.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Sets the view's size from design pixels. With sameRatio the height scales with the width,
     * so the view keeps its shape.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's margins from design pixels: left and right scale with the width, top and
     * bottom with the height.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(width * left / 1080, height * top / 1920, width * right / 1080, height * bottom / 1920);
        view.setLayoutParams(params);
    }

    /**
     * Preloads an interstitial for SplashScreen.fullscreen_preload, unless the unit is "11" or one
     * is already loaded.
     */
    public static void loadInterstitial(Context context) {
        if (SplashScreen.fullscreen_preload.equalsIgnoreCase("11") || interstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, SplashScreen.fullscreen_preload, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
