/*
 * Shows a splash screen while it loads ad settings, asks for consent where needed, and then opens
 * the Start screen. onCreate sizes the views and calls getOnlineIds, which fills the static
 * settings from the "bdcPref" preferences and then, when a network is up, fetches a '#'-separated
 * list of key$value pairs with OkHttp, overwrites the matching fields and saves them back. A
 * parsed response, a failed call, a non-success status, a setup exception and no network each lead
 * to next() on the UI thread, which runs the consent check and then goToMain. goToMain starts
 * loading an app open ad and either waits three seconds or runs a countdown that can show the ad
 * before nextActivity opens Start and finishes this screen.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivitySplashScreenBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashScreen extends AppCompatActivity {
    /**
     * Inflated in onCreate before resize() runs, because resize() reads the views through it.
     */
    public ActivitySplashScreenBinding binding;
    /**
     * Both are set in getOnlineIds; the editor is kept so the network callback can write the
     * fetched values with it later.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Rebuilt on each next() call by initConsentSDK, using whatever pubid holds at that moment.
     */
    private ConsentSDK consentSDK;
    /**
     * Seconds left on the splash countdown, one more than the whole seconds in
     * millisUntilFinished; goToMain and onFinish set it back to 0.
     */
    private long secondsRemaining;
    /**
     * Public static so they can be read without an instance; the literal values here are replaced
     * in getOnlineIds by the saved preferences, whose fallbacks differ for some keys
     * (isappopen_show_general falls back to "1", the colours to other hex codes).
     */
    public static String  ads_loading_flg="1",
            ads_loading_flgActivity="1",
            isappopen_show_general="0",
            banner_main="11",
            banner_event_control="11",
            banner_general="11",
            banner_available="11",
            banner_paired_device="11",
            fullscreen_preload="11",
            fullscreen_main="11",
            fullscreen_main_back="11",
            fullscreen_available_back="11",
            fullscreen_Paired_device_back="11",
            native_start="11",
            nativeBtnColor ="#7778BD",
            nativeTextColor= "#ffffff",
            nativeBgColor = "#04245A",
            oneMinAds_TimeGap="60000",
            ads_CountGap="4",
            appopen="11",
            appopenSplash="11",
            pubid="11";
    /**
     * Countdown length in seconds for the app open ad wait. It is never written to preferences, so
     * a fresh process starts at 30 until a response carries appopenSplashtime.
     */
    public static long appopenSplashtime=30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();
        // Glide puts the loading drawable into imgLoad while the settings are fetched.
        Glide.with(this)
                .load(R.drawable.loading)
                .into(binding.imgLoad);

        // Starts the settings load; the move to the next screen is driven from its callbacks, not
        // from onCreate.
        getOnlineIds();
    }

    /**
     * Gives each splash view a fixed size and top margin through HelperResizer, after
     * getheightandwidth has been called with this activity.
     */
    public void resize(){
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.imgSplashLogo, 422, 421, true);

        HelperResizer.setSize(binding.imgAppName, 632, 125, true);

        HelperResizer.setMargin(binding.imgAppName, 0, 50, 0, 0);
        HelperResizer.setSize(binding.imgLoad, 200, 200, true);
        HelperResizer.setMargin(binding.imgLoad, 0, 150, 0, 0);


    }

    /**
     * Two stages: a synchronous read of saved settings so the fields hold the last known values,
     * then an asynchronous fetch that replaces only the keys the server sends.
     */
    private void getOnlineIds() {

        sharedPreferences = getSharedPreferences("bdcPref", MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        ads_loading_flgActivity = sharedPreferences.getString("ads_loading_flgActivity", "1");

        isappopen_show_general = sharedPreferences.getString("isappopen_show_general", "1");
        banner_main=sharedPreferences.getString("banner_main", "11");
        banner_event_control = sharedPreferences.getString("banner_event_control", "11");

        banner_general=sharedPreferences.getString("banner_general", "11");
        banner_available=sharedPreferences.getString("banner_available", "11");
        banner_paired_device=sharedPreferences.getString("banner_paired_device", "11");
        fullscreen_preload=sharedPreferences.getString("fullscreen_preload", "11");
        fullscreen_main=sharedPreferences.getString("fullscreen_main", "11");


        fullscreen_main_back=sharedPreferences.getString("fullscreen_main_back", "11");
        fullscreen_available_back=sharedPreferences.getString("fullscreen_available_back", "11");
        fullscreen_Paired_device_back=sharedPreferences.getString("fullscreen_Paired_device_back", "11");
        native_start=sharedPreferences.getString("native_start", "11");
        nativeBtnColor=sharedPreferences.getString("nativeBtnColor", "#4286F4");
        nativeTextColor=sharedPreferences.getString("nativeTextColor", "#000000");
        nativeBgColor=sharedPreferences.getString("nativeBgColor", "#F0F6FB");
        // The fallback is HelperResizer's current long, so before any save the cap keeps the value
        // already set there.
        oneMinAds_TimeGap=sharedPreferences.getString("oneMinAds_TimeGap", String.valueOf(HelperResizer.oneMinAds_TimeGap));
        ads_CountGap=sharedPreferences.getString("ads_CountGap", String.valueOf(HelperResizer.ads_CountGap));
        appopen=sharedPreferences.getString("appopen", "11");
        appopenSplash=sharedPreferences.getString("appopenSplash", "11");
        pubid=sharedPreferences.getString("pubid", "11");
        // The frequency cap saved by an earlier fetch holds until the server sends another.
        HelperResizer.oneMinAds_TimeGap = Long.parseLong(oneMinAds_TimeGap);
        HelperResizer.ads_CountGap = Long.parseLong(ads_CountGap);


        // Offline launches skip the fetch and go straight to next() with the saved values.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();
                // The endpoint comes from a string resource, so changing it needs no code change
                // here.
                String url = getResources().getString(R.string.srv_link);
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                // enqueue runs the call off the UI thread; both callbacks run on an OkHttp worker
                // thread, which is why each path posts next() through runOnUiThread.
                client.newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, final IOException e) {
                                // Error
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        next();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, final Response response) throws IOException {
                                if (response.isSuccessful()) {

                                    Headers responseHeaders = response.headers();
                                    // Each response header is written to standard output as "name:
                                    // value".
                                    for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                                        System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                                    }
                                    // string() reads the whole body into memory; trim drops any
                                    // surrounding whitespace or newlines before splitting.
                                    final String myResponse = response.body().string().trim();

                                    // Example body "banner_main$abc#nativeBtnColor$FF0000" splits
                                    // into two entries; each entry is then split on '$' into key
                                    // and value.
                                    String str_Data[] = myResponse.trim().split("#");
                                    for (int i = 0; i < str_Data.length; i++) {
                                        // The key is the trimmed text before the first '$'. Keys
                                        // with no case are skipped, and any field whose key is
                                        // absent keeps the value read from preferences.
                                        switch (str_Data[i].split("\\$")[0].trim()) {
                                            case "ads_loading_flg":
                                                ads_loading_flg = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "ads_loading_flgActivity":
                                                ads_loading_flgActivity = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "isappopen_show_general":
                                                isappopen_show_general = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "banner_main":
                                                banner_main = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "banner_event_control":
                                                banner_event_control = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "banner_general":
                                                banner_general = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "banner_available":
                                                banner_available = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "banner_paired_device":
                                                banner_paired_device = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "fullscreen_preload":
                                                fullscreen_preload = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "fullscreen_main":
                                                fullscreen_main = str_Data[i].split("\\$")[1].trim();
                                                break;

                                            case "fullscreen_main_back":
                                                fullscreen_main_back = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "fullscreen_available_back":
                                                fullscreen_available_back = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "fullscreen_Paired_device_back":
                                                fullscreen_Paired_device_back = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "native_start":
                                                native_start = str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "nativeBtnColor":
                                                // The server sends colours without the leading '#',
                                                // so "FF0000" is stored as "#FF0000"; the same holds
                                                // for the two colour keys below.
                                                nativeBtnColor = "#"+str_Data[i].split("\\$")[1].trim();
                                                break;

                                            case "nativeTextColor":
                                                nativeTextColor = "#"+str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "nativeBgColor":
                                                nativeBgColor = "#"+str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "oneMinAds_TimeGap":
                                                // This parses into HelperResizer's long, and the
                                                // string field of the same name keeps it to be
                                                // saved. A value that is not a number throws
                                                // NumberFormatException here.
                                                HelperResizer.oneMinAds_TimeGap= Long.parseLong(str_Data[i].split("\\$")[1].trim());
                                                oneMinAds_TimeGap = String.valueOf(HelperResizer.oneMinAds_TimeGap);
                                                break;
                                            case "ads_CountGap":
                                                // Same as above: the HelperResizer long is updated,
                                                // and the ads_CountGap string with it.
                                                HelperResizer.ads_CountGap=Long.parseLong(str_Data[i].split("\\$")[1].trim());
                                                ads_CountGap = String.valueOf(HelperResizer.ads_CountGap);
                                                break;
                                            case "appopen":
                                                appopen=str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "appopenSplash":
                                                appopenSplash=str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "pubid":
                                                pubid=str_Data[i].split("\\$")[1].trim();
                                                break;
                                            case "appopenSplashtime":
                                                try{
                                                    // The int is widened into the long field; any parse
                                                    // failure, such as "abc", sets the countdown to 15
                                                    // seconds instead.
                                                    appopenSplashtime=Integer.parseInt(str_Data[i].split("\\$")[1].trim());
                                                }catch (Exception e){
                                                    appopenSplashtime=15;
                                                }
                                                break;

                                        }


                                    }

                                    // Every field is written, changed or not, so preferences
                                    // always mirror the current statics; appopenSplashtime is not
                                    // among them.
                                    myEdit.putString("ads_loading_flg", ads_loading_flg);
                                    myEdit.putString("ads_loading_flgActivity", ads_loading_flgActivity);

                                    myEdit.putString("isappopen_show_general", isappopen_show_general);

                                    myEdit.putString("banner_main", banner_main);
                                    myEdit.putString("banner_event_control", banner_event_control);
                                    myEdit.putString("banner_general", banner_general);
                                    myEdit.putString("banner_available", banner_available);
                                    myEdit.putString("banner_paired_device", banner_paired_device);
                                    myEdit.putString("fullscreen_preload", fullscreen_preload);
                                    myEdit.putString("fullscreen_main", fullscreen_main);
                                    myEdit.putString("fullscreen_main_back", fullscreen_main_back);
                                    myEdit.putString("fullscreen_available_back", fullscreen_available_back);
                                    myEdit.putString("fullscreen_Paired_device_back", fullscreen_Paired_device_back);
                                    myEdit.putString("nativeBtnColor", nativeBtnColor);
                                    myEdit.putString("nativeTextColor", nativeTextColor);
                                    myEdit.putString("nativeBgColor", nativeBgColor);
                                    myEdit.putString("native_start", native_start);
                                    // These two hold the server values, or those read from
                                    // preferences at startup when the body has none.
                                    myEdit.putString("oneMinAds_TimeGap", oneMinAds_TimeGap);
                                    myEdit.putString("ads_CountGap", ads_CountGap);
                                    myEdit.putString("appopen",appopen);
                                    myEdit.putString("appopenSplash", appopenSplash);
                                    myEdit.putString("pubid", pubid);
                                    // commit() writes synchronously on this worker thread, so the
                                    // save is finished before next() is posted to the UI thread.
                                    myEdit.commit();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            next();
                                        }
                                    });
                                } else {
                                    // The unused response is closed first, then the failure path
                                    // is reused so a non-success status ends in next() like a
                                    // network error.
                                    response.close();
                                    onFailure(call, new IOException("Unexpected code " + response));
                                }
                            }
                        });
            } catch (Exception e) {
                // Catches only exceptions thrown while building and enqueuing the request, such as
                // a malformed URL; errors inside the asynchronous callbacks do not reach here.
                next();
            }
        } else {
            next();
        }
    }



    /**
     * Must run on the UI thread, since it may show the consent dialog and always leads to
     * goToMain.
     */
    void next(){

        initConsentSDK(getApplicationContext());

        // Consent is asked only when it has not been recorded and the network is up; otherwise the
        // app goes straight on.
        if (isConsentDone()==false && isNetworkAvailable()) {


            // Users outside the EEA go on without a dialog and without setPref, so this check runs
            // again on each launch.
            if (ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {

                consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                    @Override
                    public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                        // Marks consent as done whatever the result, so later launches skip this
                        // branch, then closes the SDK's static dialog before moving on.
                        setPref();
                        ConsentSDK.Builder.dialog.dismiss();
                        goToMain();
                    }
                });

            } else {
                goToMain();
            }

        }else {
            goToMain();
        }



    }
    /**
     * The countdown field is reset, an available ad's context is cleared, and a new app open ad
     * load starts before choosing how long the splash stays.
     */
    public void goToMain() {
        secondsRemaining = 0;
        if (((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
            ((MyApplication) getApplication()).appOpenAdManager.removeAppOpenContext();
        }

        ((MyApplication) getApplication()).appOpenAdManager.loadAd(this);

        // Any appopenSplash value other than "11" runs the ad countdown; "11" gives a fixed three
        // second delay in which no ad is shown from this screen.
        if (!appopenSplash.equalsIgnoreCase("11")){
            createTimer(appopenSplashtime);
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            },3000);
        }
    }


    /**
     * Starts the interstitial load with the application context before this activity finishes,
     * then opens Start and removes the splash from the back stack.
     */
    private void nextActivity() {

        HelperResizer.loadInterstitial(getApplicationContext());
        startActivity(new Intent(SplashScreen.this, Start.class));
        finish();

    }
    /**
     * No active network gives null and so false; otherwise the result is whether that network
     * reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * The builder takes the privacy policy link from resources and the publisher id from pubid, so
     * pubid should be loaded before this runs.
     */
    private void initConsentSDK(Context context) {

        //Init SDK
        consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(getString(R.string.privacy_link)).addPublisherId(pubid)
                .build();

    }

    /**
     * Consent state lives in its own "consentpreff" file; apply() saves it in the background,
     * which is enough because it is only read on a later launch.
     */
    void setPref() {
        SharedPreferences.Editor sp;
        sp = this.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        sp.putBoolean("isDone", true);

        sp.apply();

    }

    /**
     * Reads false until setPref has run once.
     */
    boolean isConsentDone() {
        SharedPreferences sp;
        sp = this.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return sp.getBoolean("isDone", false);

    }

    /**
     * Ticks once a second and leaves early when the network drops, the ad load fails or an ad
     * becomes ready; otherwise onFinish tries to show the ad when time runs out.
     */
    private void createTimer(long seconds) {



        // With seconds = 30 the timer lasts 30000 ms and ticks every 1000 ms.
        final CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long tickSeconds = millisUntilFinished / 1000;
                        // At millisUntilFinished = 28999, tickSeconds is 28 and secondsRemaining
                        // becomes 29.
                        secondsRemaining = tickSeconds + 1;

                        // The "< seconds" test skips the first tick: at 29999 ms left with seconds
                        // = 30, secondsRemaining is 30, so no exit is taken until the next tick.
                        if (secondsRemaining < seconds && !isNetworkAvailable()){
                            MyApplication.needToShow = false;
                            nextActivity();
                            this.cancel();
                        }else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd()){
                            MyApplication.needToShow = false;
                            ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            nextActivity();
                            this.cancel();
                        }else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
                            Application application = getApplication();

                            // If the application is not an instance of MyApplication,
                            // start the next activity without showing the app open ad.
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                nextActivity();
                                this.cancel();
                            }else {
                                ((MyApplication) application)
                                        .showAdIfAvailable(
                                                SplashScreen.this,
                                                new MyApplication.OnShowAdCompleteListener() {
                                                    @Override
                                                    public void onShowAdComplete() {
                                                        // Start the next activity.
                                                        MyApplication.needToShow = false;
                                                        nextActivity();
                                                        // After the ad closes, the show time and ad count
                                                        // are recorded in HelperResizer for its time-gap and
                                                        // count rules.
                                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                        HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                                    }
                                                });
                                // Cancelled right after the show request so onFinish cannot show a
                                // second ad or start Start twice.
                                this.cancel();
                            }
                        }

                    }

                    @Override
                    public void onFinish() {
                        // Reached only when no tick took an early exit; the ad is shown if one is
                        // available and Start opens in the listener.
                        secondsRemaining = 0;
                        Application application = getApplication();

                        // If the application is not an instance of MyApplication,
                        // start the next activity without showing the app open ad.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextActivity();
                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication) application)
                                .showAdIfAvailable(
                                        SplashScreen.this,
                                        new MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                // Start the next activity.
                                                MyApplication.needToShow = false;
                                                nextActivity();
                                            }
                                        });
                    }
                };
        countDownTimer.start();
    }




}
