/*
 * Runs the home screen of a Bluetooth controller app: it shows an adaptive banner, sizes its views
 * through HelperResizer, mirrors and toggles the Bluetooth adapter state, and sends four buttons
 * to the General, EventControl, Controls and AdvancedOptions screens. Each of these navigations,
 * and leaving through back, may first show a full-screen interstitial. That ad is either the
 * preloaded HelperResizer.interstitialAd or one loaded on demand behind a progress dialog. A
 * frequency cap kept in static HelperResizer fields limits how many dismissed interstitials count
 * within one time window, and MyApplication.needToShow is raised while an ad is pending. A
 * BroadcastReceiver registered in onCreate and unregistered in onDestroy keeps the switch icon,
 * the isChecked flag and ForegroundService in step with adapter state changes.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityMainBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.service.ForegroundService;

/**
 * Holds only per-screen state. The ad cap counters and ad unit strings are static fields of
 * HelperResizer and SplashScreen, so their values carry over between instances of this activity
 * and are shared with any other code that touches them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. The back image and all four
     * buttons share it, so an accepted tap on any of them blocks every other for 1500 ms. Starting
     * at 0 lets the first tap through, because elapsed time since boot is normally far past 1500
     * ms.
     */
    private long mLastClickTime = 0;
    public Context context;
    /**
     * Last known Bluetooth state, used to pick which action the switch performs. The switch
     * listener flips it at once, and the receiver sets it again from the broadcast state.
     */
    private boolean isChecked = false;
    /**
     * Default adapter, assigned in onCreate and read by the switch listener, onResume and the
     * initial icon setup.
     */
    private BluetoothAdapter mBTAdapter;
    /**
     * Kept as a field so the same instance is passed to registerReceiver in onCreate and to
     * unregisterReceiver in onDestroy.
     */
    public BroadcastReceiver bluetoothCheckReceiver;
    /**
     * View binding for the inflated layout. It is set before any view access in onCreate, and the
     * receiver also uses it to swap the switch icon.
     */
    private ActivityMainBinding binding;
    AdView adView;
    /**
     * Holder view that loadBanner finds by id; the AdView is added into it at runtime.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView, so the first layout pass already runs in a full-screen
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // loadBanner looks views up by id, so it must follow setContentView. It also reserves the
        // banner height before the ad arrives.
        loadBanner();
        // Uses the binding's views, so it can only run once the binding exists and its root is the
        // content view.
        resize();

        mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        // Inside BluetoothCheckReceiver, the onReceive parameter named context shadows this field.
        context = getApplicationContext();
        binding.imgMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap less than 1500 ms after the previous accepted tap on any guarded
                // control is ignored. Example: accepted at 10000 ms, a tap at 11200 gives 1200 <
                // 1500 and returns, while a tap at 11600 gives 1600 and proceeds.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                // Stamped only after the test passes, so a burst of rejected taps does not keep
                // pushing the blocked interval forward.
                mLastClickTime = SystemClock.elapsedRealtime();
                // Goes through the overridden onBackPressed, so the back image follows the same
                // interstitial and finish logic as the system back key.
                onBackPressed();
            }
        });


        //Listen for Bluetooth state changes to keep the switch icon up to date
        bluetoothCheckReceiver = new BluetoothCheckReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered before isEnabled is read below, so a state change right after that read still
        // reaches the receiver.
        registerReceiver(bluetoothCheckReceiver, filter);

        // Seeds the icon and isChecked from the current adapter state; later changes arrive
        // through BluetoothCheckReceiver.
        if (mBTAdapter.isEnabled()) {
            binding.bluetoothSwitch.setImageResource(R.drawable.bluetooth_on_gear);
            isChecked = true;
        } else {
            binding.bluetoothSwitch.setImageResource(R.drawable.bluetooth_off_gear);
            isChecked = false;
        }

        //Toggle Bluetooth on / off with the switch button
        binding.bluetoothSwitch.setOnClickListener(view -> {
            // Branches on isChecked rather than a fresh isEnabled read, so the tap does the
            // opposite of the last known state. The icon is not changed here; it changes when the
            // STATE_ON or STATE_OFF broadcast arrives.
            if (!isChecked) {
                // enable and disable only start the change and return before it finishes; the
                // final state is reported by ACTION_STATE_CHANGED.
                mBTAdapter.enable();
                mBTAdapter.startDiscovery();
                // Flipped before the adapter confirms, so a second tap before the broadcast
                // arrives takes the other branch.
                isChecked = true;
            } else {
                mBTAdapter.disable();
                // disable is asynchronous, so isEnabled may still be true here. In that case the
                // STATE_OFF case of BluetoothCheckReceiver stops ForegroundService instead.
                if(!mBTAdapter.isEnabled()){
                    stopService();
                }
                isChecked = false;
            }
        });

        // Opens General, possibly after an interstitial, by one of three paths. A preloaded
        // HelperResizer.interstitialAd is shown if the cap allows. Otherwise, when ads_loading_flg
        // is "1", a fresh ad is loaded under fullscreen_main behind a progress dialog. Otherwise
        // the screen opens directly. When an ad is shown, startActivity runs from its callback
        // after the ad closes. When fullscreen_main equals "11", ignoring case, no interstitial is
        // tried.
        binding.btnGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // The preloaded path needs a shared ad to exist and the ad unit string not to
                    // be "11"; if either check fails, control goes to the on-demand branch below.
                    if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_main.equalsIgnoreCase("11")) {
                        // needToShow is true while an ad is pending on screen. The dismiss and
                        // fail-to-show callbacks both reset it to false, as does the capped branch.
                        MyApplication.needToShow = true;
                        // Attached before any show call, so both a dismissed ad and one that fails
                        // to show end in General. Navigation therefore waits for the user to close
                        // the ad.
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow=false;
                                // Only a dismissed ad counts toward the cap; the failure callback
                                // below leaves ads_CountLeft unchanged.
                                HelperResizer.ads_CountLeft += 1;
                                // HelperResizer.loadInterstitial is called before every navigation
                                // out of this listener, on each branch and in the catch.
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), General.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow=false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), General.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared reference once the ad is on screen, so the
                                // next click cannot show the same ad object again. Clicks then
                                // take the on-demand path until HelperResizer.interstitialAd is
                                // set again.
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        // Frequency cap: within oneMinAds_TimeGap ms of oneMinAds_TimeLeft, an ad
                        // shows only while ads_CountLeft is below ads_CountGap. Example with a gap
                        // of 60000 and a cap of 2: the window starts at 0, and ads dismissed at
                        // 10000 and 20000 raise the count to 2. A click at 30000 fails 2 < 2 and
                        // navigates directly. A click at 70000 falls outside the window and resets
                        // it.
                        if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                // Shows on this activity; General opens later from the dismiss or
                                // fail callback, not here.
                                HelperResizer.interstitialAd.show(MainActivity.this);
                            }else{
                                // Capped: no ad is shown, so the flag raised above is lowered
                                // again and the attached callback never fires. This branch does
                                // not clear HelperResizer.interstitialAd.
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), General.class));
                            }
                        }else{
                            // Window expired: restart it now with a zero count, then show. The
                            // count grows only when an ad is dismissed.
                            HelperResizer.ads_CountLeft = 0L;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(MainActivity.this);
                        }
                    } else {
                        // On-demand branch, reached when no preloaded ad is present or the unit
                        // string is "11". A fresh ad is requested only when ads_loading_flg equals
                        // "1", ignoring case; any other value navigates at once.
                        if (!SplashScreen.fullscreen_main.equalsIgnoreCase("11") && SplashScreen.ads_loading_flg.equalsIgnoreCase("1")) {
                            // Non-cancelable, so the user cannot close it while the load is
                            // pending. It is shown only when the cap would still allow an ad, the
                            // same test onAdLoaded applies.
                            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            // Inside the window with the cap reached, no dialog is shown. The ad
                            // still loads silently, and General opens when loading ends.
                            if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            }else{
                                progressDialog.show();
                            }
                            // InterstitialAd.load returns at once and reports through this
                            // callback, so the surrounding try does not cover exceptions thrown
                            // later inside the callbacks. The request comes from
                            // ConsentSDK.getAdRequest.
                            InterstitialAd.load(MainActivity.this, SplashScreen.fullscreen_main, ConsentSDK.getAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // This ad stays local to the callback and is never stored in
                                    // HelperResizer.interstitialAd, so its
                                    // onAdShowedFullScreenContent has nothing to clear.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow=false;
                                            HelperResizer.ads_CountLeft += 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), General.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow=false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), General.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    // Raised only once an ad actually exists, which is why it
                                    // comes after loading rather than at the click.
                                    MyApplication.needToShow = true;
                                    // The cap is checked again at load time. A window that expired
                                    // while loading is reset here, so this decision can differ
                                    // from the one that chose whether to show the dialog.
                                    if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                            interstitialAd.show(MainActivity.this);
                                        }else{
                                            // Capped at load time: the ad just loaded is dropped
                                            // unshown and General opens.
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), General.class));
                                        }
                                    }else{
                                        HelperResizer.ads_CountLeft = 0L;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }

                                    // The isShowing test covers the case where the cap kept the
                                    // dialog hidden. Otherwise the dialog is closed after show is
                                    // called, so it does not linger behind the ad or the next
                                    // screen.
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
                                    startActivity(new Intent(getApplicationContext(), General.class));
                                }
                            });
                        } else {
                            // No ad for this screen: no dialog, no change to the counters,
                            // straight to General.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), General.class));
                        }
                    }
                }catch (Exception ignored){
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), General.class));
                }
            }
        });
        // Same three-path interstitial flow as btnGeneral. Every exit here, including the catch,
        // targets EventControl.
        binding.btnEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_main.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow=false;
                                HelperResizer.ads_CountLeft += 1;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), EventControl.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow=false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), EventControl.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        // Reads and writes the same static counters as the other listeners and
                        // onBackPressed, so ads from any button or from back share one window and
                        // one count.
                        if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                HelperResizer.interstitialAd.show(MainActivity.this);
                            }else{
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), EventControl.class));
                            }
                        }else{
                            HelperResizer.ads_CountLeft = 0L;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(MainActivity.this);
                        }
                    } else {
                        if (!SplashScreen.fullscreen_main.equalsIgnoreCase("11") && SplashScreen.ads_loading_flg.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            }else{
                                progressDialog.show();
                            }
                            // The load uses the same fullscreen_main unit that the preloaded check
                            // tests, so the "11" value turns off both paths for this button.
                            InterstitialAd.load(MainActivity.this, SplashScreen.fullscreen_main, ConsentSDK.getAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow=false;
                                            HelperResizer.ads_CountLeft += 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), EventControl.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow=false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), EventControl.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    MyApplication.needToShow = true;
                                    if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                            interstitialAd.show(MainActivity.this);
                                        }else{
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), EventControl.class));
                                        }
                                    }else{
                                        HelperResizer.ads_CountLeft = 0L;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }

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
                                    startActivity(new Intent(getApplicationContext(), EventControl.class));
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), EventControl.class));
                        }
                    }
                }catch (Exception ignored){
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), EventControl.class));
                }
            }
        });
        // Same flow again, targeting Controls. A change to the cap test or to the ad unit checks
        // has to be repeated in all four button listeners and in onBackPressed.
        binding.btnControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_main.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow=false;
                                HelperResizer.ads_CountLeft += 1;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Controls.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow=false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Controls.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                HelperResizer.interstitialAd.show(MainActivity.this);
                            }else{
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Controls.class));
                            }
                        }else{
                            HelperResizer.ads_CountLeft = 0L;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(MainActivity.this);
                        }
                    } else {
                        if (!SplashScreen.fullscreen_main.equalsIgnoreCase("11") && SplashScreen.ads_loading_flg.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            }else{
                                progressDialog.show();
                            }
                            // progressDialog is a local captured by the anonymous callback, so
                            // each click gets its own dialog and the callback closes that one.
                            InterstitialAd.load(MainActivity.this, SplashScreen.fullscreen_main, ConsentSDK.getAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow=false;
                                            HelperResizer.ads_CountLeft += 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), Controls.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow=false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), Controls.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    MyApplication.needToShow = true;
                                    if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                            interstitialAd.show(MainActivity.this);
                                        }else{
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), Controls.class));
                                        }
                                    }else{
                                        HelperResizer.ads_CountLeft = 0L;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }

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
                                    startActivity(new Intent(getApplicationContext(), Controls.class));
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Controls.class));
                        }
                    }
                }catch (Exception ignored){
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), Controls.class));
                }
            }
        });
        // Last of the four identical listeners; every exit here targets AdvancedOptions.
        binding.btnAdvanced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_main.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow=false;
                                HelperResizer.ads_CountLeft += 1;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow=false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                HelperResizer.interstitialAd.show(MainActivity.this);
                            }else{
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                            }
                        }else{
                            HelperResizer.ads_CountLeft = 0L;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(MainActivity.this);
                        }
                    } else {
                        if (!SplashScreen.fullscreen_main.equalsIgnoreCase("11") && SplashScreen.ads_loading_flg.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            }else{
                                progressDialog.show();
                            }
                            InterstitialAd.load(MainActivity.this, SplashScreen.fullscreen_main, ConsentSDK.getAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow=false;
                                            HelperResizer.ads_CountLeft += 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow=false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    // Set only after a successful load, as in the other listeners,
                                    // and lowered again in the capped branch or by either content
                                    // callback.
                                    MyApplication.needToShow = true;
                                    if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                            interstitialAd.show(MainActivity.this);
                                        }else{
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                                        }
                                    }else{
                                        HelperResizer.ads_CountLeft = 0L;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }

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
                                    startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                        }
                    }
                }catch (Exception ignored){
                    // Any synchronous exception still leads to AdvancedOptions after
                    // loadInterstitial is called.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
                }
            }
        });
    }




    //service stop function
    public void stopService() {
        // Explicit Intent for ForegroundService. Stopping a service that is not running returns
        // false and has no other effect.
        stopService(new Intent(this, ForegroundService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the off icon is refreshed here. isChecked is not touched, and the on icon comes
        // from onCreate or the receiver.
        if (!mBTAdapter.isEnabled()) {
            binding.bluetoothSwitch.setImageResource(R.drawable.bluetooth_off_gear);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate. Android throws
        // IllegalArgumentException when a receiver that is not registered is unregistered, so this
        // must run once per registration.
        unregisterReceiver(bluetoothCheckReceiver);
    }

    /**
     * Non-static inner class, so it can reach the enclosing activity's binding, isChecked and
     * stopService.
     */
    public class BluetoothCheckReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // BluetoothAdapter.ERROR is the fallback when EXTRA_STATE is missing, and it
                // matches no case below.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);


                // STATE_TURNING_ON, STATE_TURNING_OFF and ERROR match no case, so the icon and
                // flag change only when a transition completes.
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        binding.bluetoothSwitch.setImageResource(R.drawable.bluetooth_off_gear);
                        isChecked = false;
                        // ForegroundService is stopped whenever the adapter reaches off, whether
                        // the switch or something else turned it off.
                        stopService();
                        // Uses the onReceive context parameter, not the activity field of the same
                        // name.
                        Toast.makeText(context, "Bluetooth off", Toast.LENGTH_SHORT).show();

                        break;
                    case BluetoothAdapter.STATE_ON:
                        binding.bluetoothSwitch.setImageResource(R.drawable.bluetooth_on_gear);
                        isChecked = true;
                        Toast.makeText(context, "Bluetooth on", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

        }
    }

    private void resize() {
        // Called before every setSize and setMargin call in this method.
        HelperResizer.getheightandwidth(MainActivity.this);

        // The numbers go to HelperResizer as they are. The four buttons share one pair of values,
        // so they get the same treatment.
        HelperResizer.setSize(binding.imgMainBack, 92, 92, true);
        HelperResizer.setSize(binding.tvBluetooth, 998, 135, true);
        HelperResizer.setSize(binding.bluetoothSwitch, 130, 67, true);
        HelperResizer.setSize(binding.tvMainHeader, 550, 40, true);

        HelperResizer.setSize(binding.btnGeneral, 460, 362, true);
        HelperResizer.setSize(binding.btnAdvanced, 460, 362, true);
        HelperResizer.setSize(binding.btnControl, 460, 362, true);
        HelperResizer.setSize(binding.btnEvent, 460, 362, true);

        HelperResizer.setSize(binding.logo, 860, 315, true);

        // Margins are applied after sizes, and only to imgMainBack and tvBluetooth.
        HelperResizer.setMargin(binding.imgMainBack, 30, 0, 0, 0);
        HelperResizer.setMargin(binding.tvBluetooth, 10, 20, 10, 0);
    }

    private void loadBanner() {
        // Looked up by id rather than through binding, so ad_view_container and layADs must both
        // exist in the inflated layout.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from SplashScreen.banner_main and must be set before loadAd.
        adView.setAdUnitId(SplashScreen.banner_main);
        adContainerView.addView(adView);
        // Before the ad loads, layADs gets the banner height in pixels, so the layout space is
        // reserved before the ad appears.
        AdSize adSize = getAdSize();
        (findViewById(R.id.layADs)).getLayoutParams().height = (int) convertDpToPixel(adSize.getHeight(), this);
        // The size is set before loadAd, which needs both the unit id and the size.
        adView.setAdSize(adSize);
        // Built by ConsentSDK.getAdRequest, as the interstitial requests are.
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }


    private AdSize getAdSize() {
        // The adaptive banner width is the screen width in dp: widthPixels / density, truncated.
        // Example: 1080 px at density 2.625 gives 411.43, cast to 411.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }


    public static float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi / 160, the value of DENSITY_DEFAULT, using float division. Example:
        // a 50 dp height at 480 dpi gives 50 * 3 = 150 px; at 160 dpi it stays 50.
        return dp * (((float) context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void onBackPressed() {
        try{
            // Uses fullscreen_main_back as the ad unit string, so the "11" value can turn off back
            // ads separately from button ads.
            if (HelperResizer.interstitialAd != null && !SplashScreen.fullscreen_main_back.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow=false;
                        HelperResizer.ads_CountLeft += 1;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.needToShow=false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared on show, as in the button paths, so the same ad object is not
                        // shown twice.
                        HelperResizer.interstitialAd = null;
                    }
                });

                if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                    if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                        HelperResizer.interstitialAd.show(MainActivity.this);
                    }else{
                        // Capped: the activity finishes without an ad, and the callback attached
                        // above never fires.
                        MyApplication.needToShow = false;
                        HelperResizer.loadInterstitial(getApplicationContext());
                        finish();
                    }
                }else{
                    // Window expired: the count and window start are reset here just as a button
                    // click would reset them.
                    HelperResizer.ads_CountLeft = 0L;
                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                    HelperResizer.interstitialAd.show(MainActivity.this);
                }
            } else {
                // The load switch for back is ads_loading_flgActivity, separate from
                // ads_loading_flg used by the buttons, so on-demand loading can differ between the
                // two.
                if (!SplashScreen.fullscreen_main_back.equalsIgnoreCase("11") && SplashScreen.ads_loading_flgActivity.equalsIgnoreCase("1")) {
                    ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please Wait...");
                    if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                            progressDialog.show();
                        }
                    }else{
                        progressDialog.show();
                    }
                    // Loads with the back ad unit. The callback closes the activity after the ad,
                    // or right away if the cap blocks it at load time.
                    InterstitialAd.load(MainActivity.this, SplashScreen.fullscreen_main_back, ConsentSDK.getAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow=false;
                                    HelperResizer.ads_CountLeft += 1;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow=false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }
                            });

                            MyApplication.needToShow = true;
                            // Same second cap check at load time as the buttons; a window that
                            // expired during loading is restarted here.
                            if((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                    interstitialAd.show(MainActivity.this);
                                }else{
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }
                            }else{
                                HelperResizer.ads_CountLeft = 0L;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                interstitialAd.show(MainActivity.this);
                            }

                            // Closes the dialog only if the click-time cap test showed it.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // A load failure still finishes, so back leaves the screen even
                            // without an ad.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    });
                } else {
                    // Back ads are off or the unit string is "11": no dialog and no counter change
                    // before finish.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    finish();
                }
            }
        }catch (Exception ignored){
            // A synchronous exception while setting up the ad still ends in finish, so back leaves
            // the screen.
            HelperResizer.loadInterstitial(getApplicationContext());
            finish();
        }
    }
}
