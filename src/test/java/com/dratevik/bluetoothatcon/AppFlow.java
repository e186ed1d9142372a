package com.dratevik.bluetoothatcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratevik.bluetoothatcon.activity.MyApplication;
import com.dratevik.bluetoothatcon.activity.SplashScreen;
import com.dratevik.bluetoothatcon.activity.Start;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives the app as its host would: launches SplashScreen, runs the main looper while the
 * settings request is on its background thread, and follows each screen the app starts.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /**
     * Puts back the shared state that the app keeps in static fields between launches.
     */
    public static void reset() {
        HelperResizer.interstitialAd = null;
        HelperResizer.oneMinAds_TimeGap = 60000;
        HelperResizer.ads_CountGap = 4;
        HelperResizer.oneMinAds_TimeLeft = 0;
        HelperResizer.ads_CountLeft = 0;
        MyApplication.needToShow = false;
        SplashScreen.appopenSplashtime = 30;
    }

    /**
     * Runs the main looper in steps of 100 ms until the activity starts another one, and returns
     * that intent.
     */
    public static Intent awaitNextStarted(Activity from, long maxMillis) {
        for (long waited = 0; waited < maxMillis; waited += 100) {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null) {
                return shadowOf(from).getNextStartedActivity();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no screen in " + maxMillis + " ms");
    }

    /**
     * Launches the app from its launcher activity and returns the Start screen it reaches.
     */
    public static Start launchToStart() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        return open(splash, awaitNextStarted(splash, 60000), Start.class);
    }

    /**
     * Creates the screen that the intent names, checking that it is the expected one.
     */
    public static <T extends Activity> T open(Activity from, Intent intent, Class<T> screen) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks the view and opens the screen that the click starts.
     */
    public static <T extends Activity> T click(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(from, shadowOf(from).getNextStartedActivity(), screen);
    }
}
