package com.dratevik.bluetoothatcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratevik.bluetoothatcon.activity.MainActivity;
import com.dratevik.bluetoothatcon.activity.MyApplication;
import com.dratevik.bluetoothatcon.activity.Privacy_Policy;
import com.dratevik.bluetoothatcon.activity.SplashScreen;
import com.dratevik.bluetoothatcon.activity.Start;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Splash and Start, each job run from the launcher against a settings server on srv_link's port
 * (by default it answers an empty body, so the cached values hold).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * Play Store link that the rate button, the share text and the exit dialog's rate button are
     * all expected to carry.
     */
    private static final String STORE = "market://details?id=com.dratevik.bluetoothatcon";
    private MockWebServer server;
    /**
     * Volatile because the dispatcher reads it on the server's threads while the test thread
     * replaces it between launches.
     */
    private volatile MockResponse reply = new MockResponse().setBody("");
    /**
     * The most recent splash activity, set by launch() and by the consent test, so layout checks
     * can inspect it after Start has opened.
     */
    private SplashScreen splash;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        // The port may be held for a moment by another run; wait for it rather than fail.
        for (int tries = 0; server == null; tries++) {
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Read on every request, so a new reply takes effect on the next launch
                    // without restarting the server.
                    return reply;
                }
            });
            try {
                s.start(InetAddress.getByName("127.0.0.1"), 8765);
                server = s;
            } catch (IOException e) {
                // The failure at tries 121 rethrows, so the wait is at most 121 sleeps of 500 ms,
                // about a minute, across 122 bind attempts.
                if (tries > 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    @After
    public void tearDown() throws IOException {
        // Frees port 8765 so the next test's setUp can bind it.
        server.shutdown();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void cache(String key, String value) {
        // commit() writes synchronously, so the value is stored before the next launch reads it.
        prefs("bdcPref").edit().putString(key, value).commit();
    }

    /**
     * Builds the splash through create, start and resume, waits up to 60 s for the activity it
     * starts, and opens that as Start.
     */
    private Start launch() {
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        return AppFlow.open(splash, AppFlow.awaitNextStarted(splash, 60000), Start.class);
    }

    @Test
    public void settingsAreFetchedSavedAndUsed() throws Exception {
        // Entries are separated by '#' and each key from its value by '$'; a colour arrives
        // without its leading '#'.
        reply = new MockResponse().setBody("native_start$unit-n#nativeBgColor$112233#banner_main$unit-b");
        Start start = launch();
        // takeRequest returns the first request the server recorded, which must be the settings
        // fetch.
        assertEquals("/settings", server.takeRequest().getPath());
        assertEquals("unit-b", prefs("bdcPref").getString("banner_main", null));
        // The bare "112233" is stored with a '#' added, so Color.parseColor can read it.
        assertEquals("#112233", prefs("bdcPref").getString("nativeBgColor", null));
        assertEquals(View.VISIBLE, start.findViewById(R.id.flNativeAds).getVisibility());
        assertEquals(Color.parseColor("#112233"),
                ((ColorDrawable) start.findViewById(R.id.ad_view).getBackground()).getColor());
    }

    @Test
    public void parsingRules() {
        cache("banner_general", "cached-g");
        // Spaces around the body and around " unit-a " are trimmed, the trailing newline is
        // dropped, and the unknown key is not stored.
        reply = new MockResponse().setBody(
                "  unknown$x#banner_main$ unit-a #nativeTextColor$abcdef#appopenSplashtime$soon#ads_CountGap$2\n");
        launch();
        assertEquals("unit-a", SplashScreen.banner_main);
        assertEquals("#abcdef", SplashScreen.nativeTextColor);
        // "soon" is not a number, so the value stays at 15.
        assertEquals(15, SplashScreen.appopenSplashtime);
        assertEquals(2, HelperResizer.ads_CountGap);
        // A key the reply does not name keeps its cached value, both in the static field and in
        // the preferences.
        assertEquals("cached-g", SplashScreen.banner_general);
        assertEquals("cached-g", prefs("bdcPref").getString("banner_general", null));
        assertFalse(prefs("bdcPref").contains("unknown"));
        // A number is taken as it is.
        reply = new MockResponse().setBody("appopenSplashtime$7");
        launch();
        assertEquals(7, SplashScreen.appopenSplashtime);
    }

    @Test
    public void failedRequestGoesOnWithCachedValues() {
        cache("banner_main", "cached-b");
        // A 500 response's body is ignored, even though it names banner_main.
        reply = new MockResponse().setResponseCode(500).setBody("banner_main$unit-x");
        launch();
        assertEquals("cached-b", SplashScreen.banner_main);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentInEeaIsRecordedAndAskedOnce() throws InterruptedException {
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The dialog comes once the settings request has answered on its own thread.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            // idleFor advances the main looper's clock and runs due tasks; the short sleep gives
            // the server thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // While the dialog is open, the splash must not have moved on.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The consent dialog's only Button is its agree button.
        findButton(consent.getWindow().getDecorView()).performClick();
        assertTrue(prefs("consentpreff").getBoolean("isDone", false));
        assertFalse(consent.isShowing());
        AppFlow.open(splash, AppFlow.awaitNextStarted(splash, 10000), Start.class);

        // With isDone saved, a second launch must show no further dialog, so the count stays the
        // same.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Depth-first search that returns the first Button in the tree, or null if there is none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void appOpenAdIsShownBeforeStart() {
        cache("appopenSplash", "unit-open");
        // Marks the app-open ad as due on this launch.
        MyApplication.needToShow = true;
        Start start = launch();
        // Only the timer's early path, taken once the ad has loaded, counts the ad; showing it
        // uses it up.
        assertEquals(1, HelperResizer.ads_CountLeft);
        assertFalse(((MyApplication) start.getApplication()).appOpenAdManager.isAdAvailable());
        assertFalse(MyApplication.needToShow);
    }

    @Test
    public void splashScalesItsViewsToTheScreen() {
        launch();
        DisplayMetrics m = splash.getResources().getDisplayMetrics();
        ViewGroup.MarginLayoutParams logo = (ViewGroup.MarginLayoutParams)
                splash.findViewById(R.id.imgSplashLogo).getLayoutParams();
        // For example, a 1080 x 1920 screen gives a 422 x 421 px logo and a 50 px top margin;
        // integer division truncates, so 320 px wide gives 320 * 422 / 1080 = 125.
        assertEquals(m.widthPixels * 422 / 1080, logo.width);
        assertEquals(m.widthPixels * 421 / 1080, logo.height);
        ViewGroup.MarginLayoutParams name = (ViewGroup.MarginLayoutParams)
                splash.findViewById(R.id.imgAppName).getLayoutParams();
        assertEquals(m.heightPixels * 50 / 1920, name.topMargin);
        assertEquals(0, name.leftMargin);
    }

    @Test
    public void splashPreloadsInterstitialUnlessNoUnit() {
        launch();
        // With no fullscreen_preload unit cached, nothing is loaded.
        assertNull(HelperResizer.interstitialAd);
        cache("fullscreen_preload", "unit-i");
        launch();
        InterstitialAd first = HelperResizer.interstitialAd;
        assertNotNull(first);
        launch();
        // A later launch keeps the interstitial already held rather than loading a new one.
        assertSame(first, HelperResizer.interstitialAd);
    }

    @Test
    public void startButtons() {
        Start start = launch();
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.ivRate).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        start.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share chooser wraps an ACTION_SEND intent whose text must include the store link.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void nativeAdShownInServerColoursOrHidden() {
        Start start = launch();
        // With no native_start unit cached, the native ad frame is hidden.
        assertEquals(View.GONE, start.findViewById(R.id.flNativeAds).getVisibility());
        cache("native_start", "unit-n");
        cache("nativeTextColor", "#123456");
        cache("nativeBtnColor", "#654321");
        start = launch();
        assertEquals(View.VISIBLE, start.findViewById(R.id.flNativeAds).getVisibility());
        // The headline colour and the button background come from the cached hex strings.
        assertEquals(Color.parseColor("#123456"),
                ((TextView) start.findViewById(R.id.ad_headline)).getCurrentTextColor());
        assertEquals(Color.parseColor("#654321"),
                ((ColorDrawable) start.findViewById(R.id.ad_call_to_action).getBackground()).getColor());
    }

    @Test
    public void exitDialog() {
        Start start = launch();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the third star fills stars one to three and leaves four and five empty.
        dialog.findViewById(R.id.imgStar3).performClick();
        int[] stars = {R.id.imgStar1, R.id.imgStar2, R.id.imgStar3, R.id.imgStar4, R.id.imgStar5};
        for (int i = 0; i < stars.length; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            assertEquals(i < 3 ? R.drawable.star_filled : R.drawable.star_empty,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        dialog.findViewById(R.id.imgRate).performClick();
        assertEquals(STORE, shadowOf(start).getNextStartedActivity().getDataString());
        // Cancel only closes the dialog; the activity keeps running.
        dialog.findViewById(R.id.imgCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // The second back press opens a fresh dialog, whose exit button finishes Start.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivExit).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void privacyPolicyShowsBundledPageAndGoesBack() {
        Privacy_Policy privacy = AppFlow.click(launch(), R.id.ivPrivacy, Privacy_Policy.class);
        WebView web = privacy.findViewById(R.id.wv_privacy_policy);
        // The policy page is loaded from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/privacy_new_1.html", shadowOf(web).getLastLoadedUrl());
        privacy.findViewById(R.id.imgMainBack).performClick();
        assertTrue(privacy.isFinishing());
    }
}
