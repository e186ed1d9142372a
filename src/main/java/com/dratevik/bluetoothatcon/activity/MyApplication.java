package com.dratevik.bluetoothatcon.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Application class. It holds the app-open ad that SplashScreen loads and shows.
 */
public class MyApplication extends Application {
    /**
     * True while a full-screen ad is pending on screen.
     */
    public static boolean needToShow = false;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad over the activity. The listener runs once the ad is dismissed
     * or fails to show, or at once when no ad is loaded.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Set when a load fails. SplashScreen's timer reads and clears it.
         */
        public boolean isFaildLoadingAd = false;

        /**
         * Loads an app-open ad for SplashScreen.appopenSplash, unless the unit is "11", or an ad is
         * already loaded or loading.
         */
        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable() || SplashScreen.appopenSplash.equalsIgnoreCase("11")) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, SplashScreen.appopenSplash, ConsentSDK.getAdRequest(context), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * Drops the loaded ad, so that the next loadAd fetches a fresh one.
         */
        public void removeAppOpenContext() {
            appOpenAd = null;
        }

        private void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
