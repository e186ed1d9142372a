/*
 * Lists nearby Bluetooth devices found by discovery and, when the user goes back, may show a
 * full-screen interstitial ad before closing. onCreate asks for the adapter to be turned on and
 * runs ScanTask. ScanTask registers deviceReceiver for found-device and adapter-state broadcasts,
 * starts discovery on the main thread, and two seconds later attaches an adapter built over the
 * shared deviceList. The receiver adds each new device to that same list and refreshes the
 * adapter. A banner loads only if at least three devices are listed when the delay ends.
 * onBackPressed shares static counters with HelperResizer to limit how many interstitials appear
 * in a time window, and each of its branches leads to finish(), either directly or from an ad
 * callback.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.adapter.AvailableDeviceAdapter;
import com.dratevik.bluetoothatcon.databinding.ActivityAvailableDevicesBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

import java.util.ArrayList;

public class AvailableDevices extends AppCompatActivity {
    private FrameLayout adContainerView;
    AdView adView;
    public ActivityAvailableDevicesBinding binding;
    public AvailableDeviceAdapter adapter;
    /**
     * The same list instance is handed to AvailableDeviceAdapter, so devices the receiver adds
     * appear once notifyDataSetChanged runs. The receiver fills it from broadcasts, and ScanTask
     * clears it before each scan.
     */
    public ArrayList<BluetoothDevice> deviceList = new ArrayList<>();
    BluetoothAdapter bluetoothAdapter;
    /**
     * Holds the elapsedRealtime of the last back tap that was accepted. It starts at 0, so the
     * first tap passes once the device has been up for more than 1.5 seconds.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the content view is attached, so the layout is drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAvailableDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must run after setContentView, because it sizes views reached through binding.
        resize();

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        // onPreExecute runs on the main thread and clears the list and shows the progress bar.
        // doInBackground registers the receiver, and onPostExecute goes back to the main thread to
        // start discovery.
        new ScanTask().execute();

        binding.imgADBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: a tap within 1500 ms of the last accepted tap is ignored. For example,
                // if the last accepted tap was at 10,000 ms, a tap at 11,200 is dropped (1,200 <
                // 1,500) and a tap at 11,600 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    public class ScanTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            // enable() in onCreate returns before the adapter is on, and discovery fails until
            // then, so the receiver also starts it at STATE_ON.
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(deviceReceiver, filter);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the list keeps devices from an earlier run of ScanTask out of the new
            // results.
            if (deviceList != null) {
                deviceList.clear();
            }
            binding.progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Discovery starts only after the receiver has been registered, so ACTION_FOUND
            // broadcasts from this scan have a listener. While the adapter is still turning on
            // this call fails, and the receiver starts discovery at STATE_ON.
            bluetoothAdapter.startDiscovery();
            // The adapter wraps deviceList directly. From this point the receiver's
            // notifyDataSetChanged calls reach it.
            adapter = new AvailableDeviceAdapter(AvailableDevices.this, deviceList);
            Log.i("TAG555", "onPostExecute: " + deviceList.size());
            binding.rvcAvailDevice.setLayoutManager(new LinearLayoutManager(AvailableDevices.this));

            // After 2000 ms the list is attached and the progress bar is hidden. Devices found
            // later still appear through the receiver. The empty-text view and the banner decision
            // are checked only once, at this moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rvcAvailDevice.setAdapter(adapter);
                    binding.progress.setVisibility(View.GONE);
                    if (deviceList.size() > 0) {
                        binding.text.setVisibility(View.GONE);
                    }
                    // The banner depends on the count at the end of the delay. With two devices
                    // found by then, no banner loads, even if a third arrives later.
                    if(deviceList.size()>=3){
                        loadBanner();
                    }
                }
            },2000);
        }
    }

    BroadcastReceiver deviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // BluetoothDevice.equals compares hardware addresses, so repeated ACTION_FOUND
                // broadcasts for the same device add it only once.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!deviceList.contains(device)) {
                    deviceList.add(device);
                }
                // A device found before onPostExecute is in the list that the adapter is built on.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                bluetoothAdapter.startDiscovery();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in ScanTask.doInBackground.
        unregisterReceiver(deviceReceiver);
    }
    /**
     * Sets fixed sizes for the back icon and the header, a left margin for the back icon, and a
     * top margin for the device list, all through HelperResizer.
     */
    private void resize() {
        HelperResizer.setSize(binding.imgADBack,92, 92, true);
        HelperResizer.setSize(binding.tvADHeader,411, 39, true);
        HelperResizer.setMargin(binding.imgADBack,40, 0, 0, 0);
        HelperResizer.setMargin(binding.rvcAvailDevice,0, 40, 0, 0);
    }

    /**
     * Adds a new AdView to the container with the unit id from SplashScreen.banner_available and
     * an adaptive size. It sets layADs to the banner height converted from dp to pixels, so the
     * container reserves space before the ad loads.
     */
    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(AvailableDevices.this);
        adView.setAdUnitId(SplashScreen.banner_available);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        findViewById(R.id.layADs).getLayoutParams().height = (int) convertDpToPixel(adSize.getHeight(), this);
        adView.loadAd(ConsentSDK.getAdRequest(AvailableDevices.this));
    }

    /**
     * Scales dp by densityDpi / 160. For example, 50 dp at 480 dpi gives 50 × 3 = 150 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The ad width in dp is the screen width in pixels divided by density, truncated by the int
     * cast. For example, 1080 px / 3.0 = 360 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        try {
            // First branch: an interstitial is already cached in HelperResizer and
            // fullscreen_available_back is not "11" (case ignored).
            if (HelperResizer.interstitialAd != null
                    && !SplashScreen.fullscreen_available_back.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                // Dismissing the ad counts it, requests a new one and finishes. A failure to show
                // reloads and finishes without counting. Showing the ad clears the cached
                // reference, so the same ad is not shown twice.
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        HelperResizer.ads_CountLeft += 1;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        AvailableDevices.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        AvailableDevices.this.finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        HelperResizer.interstitialAd = null;
                    }

                });

                // Frequency cap. Inside the window that started at oneMinAds_TimeLeft, an ad shows
                // only while ads_CountLeft < ads_CountGap. Otherwise the activity finishes with no
                // ad. Outside the window, the count resets to 0 and the window restarts now.
                // Suppose the gap is 60,000 ms and the count limit is 2. A back press 30 s into
                // the window with 2 ads already shown just finishes. A press 70 s in resets the
                // window and shows the ad, and its dismissal makes the count 1.
                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                        HelperResizer.interstitialAd.show(AvailableDevices.this);
                    } else {
                        // needToShow was set to true above before the cap check, so it is cleared
                        // here because no ad will show.
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        AvailableDevices.this.finish();
                    }
                } else {
                    HelperResizer.ads_CountLeft = 0;
                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                    HelperResizer.interstitialAd.show(AvailableDevices.this);

                }
            } else {
                // Second branch: no cached ad. An interstitial is loaded on demand only when
                // ads_loading_flgActivity is "1".
                if (!SplashScreen.fullscreen_available_back.equalsIgnoreCase("11")
                        && SplashScreen.ads_loading_flgActivity.equalsIgnoreCase("1")) {
                    // The dialog cannot be cancelled, and it is shown only when the cap would
                    // allow an ad. When capped, the load still runs without a dialog, and
                    // onAdLoaded then finishes without showing the ad.
                    ProgressDialog progressDialog = new ProgressDialog(AvailableDevices.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please Wait...");
                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                            progressDialog.show();
                        }
                    } else {
                        progressDialog.show();
                    }
                    // The value of fullscreen_available_back is itself used as the ad unit id for
                    // this load.
                    InterstitialAd.load(AvailableDevices.this, SplashScreen.fullscreen_available_back,
                            ConsentSDK.getAdRequest(AvailableDevices.this),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft += 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            AvailableDevices.this.finish();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            AvailableDevices.this.finish();
                                        }

                                        // Nothing is cleared here, because this ad is held only by
                                        // the callback's parameter and not by HelperResizer.
                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    // This is set before the cap check. The capped branch clears it
                                    // and finishes without showing the ad.
                                    MyApplication.needToShow = true;
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(AvailableDevices.this);
                                        } else {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            AvailableDevices.this.finish();
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(AvailableDevices.this);
                                    }
                                    // The dialog is dismissed after the show or finish decision on
                                    // both branches, so it does not outlive the load.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    AvailableDevices.this.finish();
                                }
                            });
                } else {
                    // Neither a cached ad nor on-demand loading applies, so the activity just
                    // requests a load for later and closes.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    AvailableDevices.this.finish();
                }
            }
        } catch (Exception e) {
            HelperResizer.loadInterstitial(getApplicationContext());
            AvailableDevices.this.finish();
        }
    }
}
