/*
 * Entry screen that launches MainActivity, the privacy page, a store rating and a share sheet, and
 * shows one native ad. The ad unit and its text, button and background colours are read from
 * SplashScreen's static strings when this screen loads its ad. Back never leaves the screen
 * directly: onBackPressed replaces the default with an exit dialog, and that dialog's exit button
 * closes the task's activities through finishAffinity.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityExitBinding;
import com.dratevik.bluetoothatcon.databinding.ActivityStartBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

/**
 * Start screen, opened by the splash: start, rate, share and privacy, a native ad, and an exit
 * dialog on back.
 */
public class Start extends AppCompatActivity {
    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperResizer.getheightandwidth(this);
        // Both sizes keep the design aspect ratio, so the start button's 600 by 180 design pixels
        // are scaled by screen width alone.
        HelperResizer.setSize(binding.btnStart, 600, 180, true);
        HelperResizer.setSize(binding.imgStartAppName, 632, 125, true);

        loadNativeAd();

        binding.btnStart.setOnClickListener(view -> startActivity(new Intent(Start.this, MainActivity.class)));
        binding.ivPrivacy.setOnClickListener(view -> startActivity(new Intent(Start.this, Privacy_Policy.class)));
        binding.ivRate.setOnClickListener(view -> rateApp());
        binding.ivShare.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, storeLink());
            startActivity(Intent.createChooser(share, "Share via"));
        });
    }

    private String storeLink() {
        // getPackageName makes the link point at whatever package this build is installed as.
        return "market://details?id=" + getPackageName();
    }

    private void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
    }

    /**
     * Fills adView with a native ad for SplashScreen.native_start in the server's colours. The ad
     * frame stays hidden when the unit is "11" or the load fails.
     */
    private void loadNativeAd() {
        // Hidden up front so that nothing shows in the frame until the ad callback has filled
        // every view.
        binding.flNativeAds.setVisibility(View.GONE);
        if (SplashScreen.native_start.equalsIgnoreCase("11")) {
            return;
        }
        new AdLoader.Builder(this, SplashScreen.native_start)
                .forNativeAd(nativeAd -> {
                    // The headline, body and call-to-action views are registered with the
                    // NativeAdView before setNativeAd, so the SDK knows which views belong to the
                    // ad.
                    binding.adView.setHeadlineView(binding.adHeadline);
                    binding.adView.setBodyView(binding.adBody);
                    binding.adView.setCallToActionView(binding.adCallToAction);
                    binding.adHeadline.setText(nativeAd.getHeadline());
                    binding.adBody.setText(nativeAd.getBody());
                    binding.adAdvertiser.setText(nativeAd.getAdvertiser());
                    binding.adCallToAction.setText(nativeAd.getCallToAction());
                    // Each colour string must be one that Color.parseColor accepts, such as
                    // "#RRGGBB"; anything else throws IllegalArgumentException inside this
                    // callback.
                    int textColor = Color.parseColor(SplashScreen.nativeTextColor);
                    binding.adHeadline.setTextColor(textColor);
                    binding.adBody.setTextColor(textColor);
                    binding.adCallToAction.setTextColor(textColor);
                    binding.adCallToAction.setBackgroundColor(Color.parseColor(SplashScreen.nativeBtnColor));
                    binding.adView.setBackgroundColor(Color.parseColor(SplashScreen.nativeBgColor));
                    binding.adView.setNativeAd(nativeAd);
                    binding.flNativeAds.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        binding.flNativeAds.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(ConsentSDK.getAdRequest(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity stays open unless the exit button
        // is used.
        Dialog dialog = new Dialog(this);
        ActivityExitBinding exitBinding = ActivityExitBinding.inflate(getLayoutInflater());
        // requestFeature must come before setContentView on the dialog window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(exitBinding.getRoot());

        // Tapping star k fills stars 1..k and empties the rest.
        ImageView[] stars = {exitBinding.imgStar1, exitBinding.imgStar2, exitBinding.imgStar3, exitBinding.imgStar4, exitBinding.imgStar5};
        for (int k = 0; k < stars.length; k++) {
            // A final copy of k is needed because the lambda can only capture effectively final
            // locals.
            final int rating = k;
            stars[k].setOnClickListener(view -> {
                for (int i = 0; i < stars.length; i++) {
                    // Tapping the third star gives rating 2, so indices 0 to 2 get star_filled and
                    // indices 3 and 4 get star_empty. The rating is shown but not stored anywhere.
                    stars[i].setImageResource(i <= rating ? R.drawable.star_filled : R.drawable.star_empty);
                }
            });
        }
        exitBinding.imgRate.setOnClickListener(view -> rateApp());
        exitBinding.ivExit.setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity and every activity below it in the task that has
            // the same affinity, after the dialog is dismissed.
            finishAffinity();
        });
        exitBinding.imgCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
