/*
 * Lists the device's bonded Bluetooth devices in a RecyclerView and, when the user leaves, may
 * show a full-screen interstitial ad before finishing. onCreate fills a list from the default
 * adapter's bonded set, publishes it through the static PairedArrayList.pairDeviceList, and loads
 * an adaptive banner only when three or more devices are listed. onBackPressed shares ad state
 * with HelperResizer (a cached interstitial, a time window and a shown-ad count) and with
 * MyApplication.needToShow. Each of its branches leads to finish(), either directly or from an ad
 * callback.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.adapter.PairDeviceAdapter;
import com.dratevik.bluetoothatcon.databinding.ActivityPairedDeviceListBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.util.PairedArrayList;

import java.util.ArrayList;
import java.util.Set;

public class PairedDeviceList extends AppCompatActivity {

    public static final String TAG = "DeviceList";
    private ActivityPairedDeviceListBinding binding;
    private BluetoothAdapter bAdapter;
    private PairDeviceAdapter adapter;
    /**
     * Static, so its value outlives this activity instance; onCreate's loop leaves it at the last
     * index (size - 1), and an empty list leaves whatever value it already had.
     */
    public static int position = 0;
    private ArrayList<BluetoothDevice> pairedDeviceList;
    /**
     * Elapsed-realtime timestamp of the last accepted tap on the back image, used to debounce it.
     */
    private long mLastClickTime = 0;

    private FrameLayout adContainerView;
    AdView adView;

    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPairedDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after binding is assigned, because resize() sizes views reached through
        // binding.
        resize();

        binding.imgDLBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1500 ms of the last accepted one are dropped: with an accepted tap
                // at 10000 ms, a tap at 11000 is ignored and one at 11600 goes through. Without
                // this, a double tap could start two ad flows in onBackPressed.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();

            }
        });
        bAdapter = BluetoothAdapter.getDefaultAdapter();
        // One new list is stored both in the field and in the static
        // PairedArrayList.pairDeviceList, so code reading the static sees the devices added here;
        // each onCreate replaces the previous list.
        pairedDeviceList = PairedArrayList.pairDeviceList = new ArrayList<>();
        Set<BluetoothDevice> pairedDevice = bAdapter.getBondedDevices();
        // With no bonded devices, the list stays empty, a toast is shown and binding.text is made
        // visible.
        if (pairedDevice.size() == 0) {
            Toast.makeText(this, "No data Found", Toast.LENGTH_SHORT).show();
            binding.text.setVisibility(View.VISIBLE);
        } else {
            for (BluetoothDevice device : pairedDevice) {
                pairedDeviceList.add(device);
            }
        }

        // The loop only logs indexes; its lasting effect is leaving position at size - 1.
        for (int pos = 0; pos < pairedDeviceList.size(); pos++) {
            position = pos;
            Log.d(TAG, "onCreatePos: " + position);
        }

        Log.d(TAG, "onCreateSize: " + pairedDeviceList.size());

        adapter = new PairDeviceAdapter(this, pairedDeviceList);
        adapter.notifyDataSetChanged();

        binding.rvcPairDevice.setLayoutManager(new LinearLayoutManager(PairedDeviceList.this));
        // Tells the RecyclerView that its own size does not change with its content.
        binding.rvcPairDevice.setHasFixedSize(true);
        binding.rvcPairDevice.setAdapter(adapter);

// The banner is loaded only for three or more devices: 2 devices gives no banner, 3 gives one.
if (pairedDeviceList.size() >=3){
    loadBanner();
}

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the activity comes back to the foreground.
        adapter.notifyDataSetChanged();
    }

    /**
     * Method to find resolution and set it.
     */
    private void resize() {

        /**
         * call class for resize
         */
        HelperResizer.getheightandwidth(this);

        // The sizes and margins below are numbers in HelperResizer's units, applied after
        // getheightandwidth has been called with this activity.
        HelperResizer.setSize(binding.imgDLBack, 92, 92, true);
        HelperResizer.setSize(binding.tvDLHeader, 336, 38, true);


        HelperResizer.setMargin(binding.imgDLBack, 40, 0, 0, 0);

        HelperResizer.setMargin(binding.rvcPairDevice, 0,30,0, 0);
    }

    private void loadBanner() {

        // Get the ad container, create the ad view, then load the ad into it.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The banner's ad unit id comes from the static field set on SplashScreen.
        adView.setAdUnitId(SplashScreen.banner_paired_device);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        View layADs = findViewById(R.id.layADs);
        ViewGroup.LayoutParams params = layADs.getLayoutParams();

        // Sets the layADs placeholder height to the banner height in pixels, so the space matches
        // the ad: a 50 dp banner at 480 dpi gives 50 * 480 / 160 = 150 px.
        params.height = (int) convertDpToPixel(adSize.getHeight(), this);
        AdRequest adRequest = ConsentSDK.getAdRequest(this);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp for the adaptive size: 1080 px at density 2.625 gives
        // 411.4, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi / 160 (DENSITY_DEFAULT): 50 dp at 320 dpi gives 100 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void onBackPressed() {
        try {
            // A cached interstitial is shown only when the back-ad unit id is not "11". A value of
            // "11" also fails the check in the else branch, so it means no ad on this screen: the
            // shared ad is reloaded and the activity finishes.
            if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_Paired_device_back.equalsIgnoreCase("11")) {
                // Set before show and cleared on dismiss, show failure or the capped branch, so it
                // stays true only while an interstitial is pending.
                MyApplication.needToShow = true;

                // The callback must be attached before show() so that dismissal or failure
                // finishes the activity.
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        // Counts one more shown ad in the current time window.
                        HelperResizer.ads_CountLeft += 1;
                        // Called when fullscreen content is dismissed.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.needToShow = false;
                        // Starts loading a new shared interstitial before closing, so a later
                        // screen can use one.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown; the shared ad must not be shown again.
                        HelperResizer.interstitialAd = null;
                    }
                });

                // Frequency cap using elapsed milliseconds. Inside the window that began at
                // oneMinAds_TimeLeft, an ad shows only while fewer than ads_CountGap have been
                // shown. With a gap of 60000 and a cap of 2, a back press 30000 ms into the window
                // with a count of 2 skips the ad and finishes. Once the window has passed, the
                // count resets, a new window starts now and the ad shows.
                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                        HelperResizer.interstitialAd.show(this);
                    } else {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }
                } else {
                    HelperResizer.ads_CountLeft = 0;
                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                    HelperResizer.interstitialAd.show(this);
                }
            } else {
                // No cached ad is available, so one is loaded on the spot, but only when
                // ads_loading_flgActivity is "1".
                if (!SplashScreen.fullscreen_Paired_device_back.equalsIgnoreCase("11") && SplashScreen.ads_loading_flgActivity.equalsIgnoreCase("1")) {

                    // The dialog cannot be cancelled. It appears only when the cap would allow an
                    // ad, so a capped load runs without it and onAdLoaded then finishes without
                    // showing anything.
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please Wait...");

                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                            progressDialog.show();
                        }
                    } else {
                        progressDialog.show();
                    }

                    // The fresh ad is loaded with the back-ad unit id itself, not taken from
                    // HelperResizer's shared slot.
                    InterstitialAd.load(this, SplashScreen.fullscreen_Paired_device_back, ConsentSDK.getAdRequest(this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft += 1;
                                            // Called when fullscreen content is dismissed.
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            finish();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            finish();
                                        }

                                        // Left empty: this locally loaded ad is not the shared
                                        // HelperResizer.interstitialAd, so there is nothing to
                                        // clear.
                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;

                                    // Applies the same window and count cap as the cached-ad
                                    // branch.
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(PairedDeviceList.this);
                                        } else {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            finish();
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(PairedDeviceList.this);
                                    }
                                    // Closes the wait dialog once the show-or-finish decision has
                                    // been made.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // On load failure, the dialog is closed, a shared ad is
                                    // requested for later screens, and the activity finishes
                                    // without an ad.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }
                            });

                } else {
                    // Ads are off for this screen, or on-the-spot loading is disabled, so the
                    // activity closes immediately.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            }
        } catch (Exception e) {
            // Any exception in the ad flow still finishes the activity, so the back action is
            // never lost.
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }
}
