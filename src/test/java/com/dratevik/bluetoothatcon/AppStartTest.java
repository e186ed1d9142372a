package com.dratevik.bluetoothatcon;

import static org.junit.Assert.assertTrue;

import com.dratevik.bluetoothatcon.activity.SplashScreen;
import com.dratevik.bluetoothatcon.activity.Start;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: the launcher activity, then the main looper until Start is on
 * screen. Run alone (see README) against the settings stand-in, it prints the settings loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        AppFlow.reset();
    }

    @Test
    public void launcherReachesStart() {
        System.out.println("Screen: SplashScreen");
        Start start = AppFlow.launchToStart();
        System.out.println("Screen: " + start.getClass().getSimpleName());
        System.out.println("Settings: banner_main=" + SplashScreen.banner_main
                + " fullscreen_main=" + SplashScreen.fullscreen_main
                + " native_start=" + SplashScreen.native_start
                + " nativeBtnColor=" + SplashScreen.nativeBtnColor
                + " appopenSplash=" + SplashScreen.appopenSplash
                + " ads_CountGap=" + HelperResizer.ads_CountGap
                + " oneMinAds_TimeGap=" + HelperResizer.oneMinAds_TimeGap);
        assertTrue(start.getWindow().getDecorView().findViewById(R.id.btnStart).isShown());
    }
}
