/*
 * Drives the app from its start screen into MainActivity, General and EventControl under
 * Robolectric, and checks what each tap leads to: the Bluetooth switch icon, the started screens,
 * the 1500 ms debounce, HelperResizer's interstitial count and the General tone picker. Banner
 * unit ids are written into the "bdcPref" preferences before a screen opens and then read back
 * from its AdView. Time moves only through idle, which runs the main looper's tasks that are due,
 * so ad dismissals and broadcasts land exactly where a test calls it. Each started intent is
 * popped from the shadow queue once, so every check consumes the intent it looks at.
 */
package com.dratevik.bluetoothatcon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.dratevik.bluetoothatcon.activity.*;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppFlow.reset();
    }

    /**
     * Moves the main looper clock forward by ms and runs every task due by then; idle(0) runs only
     * tasks that are already due, such as a queued broadcast.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private MainActivity openMain() {
        return AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
    }

    /**
     * Takes its arguments as key, value pairs, so an odd count fails on the last key; commit
     * writes synchronously, so a screen opened right after sees the values.
     */
    private void units(String... kv) {
        SharedPreferences.Editor e = app.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < kv.length; i += 2) e.putString(kv[i], kv[i + 1]);
        e.commit();
    }

    /**
     * Reads the adUnitId field declared on AdView by reflection from the first child of
     * ad_view_container, so a test can compare it with the unit written by units.
     */
    private static Object bannerUnit(Activity a) throws Exception {
        Field f = AdView.class.getDeclaredField("adUnitId");
        f.setAccessible(true);
        return f.get(((ViewGroup) a.findViewById(R.id.ad_view_container)).getChildAt(0));
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icon swaps are checked
     * as R.drawable ids.
     */
    private static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops the next started intent and returns its class name for an explicit intent or its action
     * for an implicit one; null means the tap started nothing.
     */
    static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    /** The rows that General and the Bluetooth screen share. */
    static void rowsOpen(Activity a) {
        // The two arrays are parallel: rows[i] must start targets[i]. The settings row is an
        // implicit intent, so it is matched by its action.
        int[] rows = {R.id.rLPairD, R.id.rlDeviceList, R.id.rlAvailDeviceList};
        String[] targets = {Settings.ACTION_BLUETOOTH_SETTINGS, PairedDeviceList.class.getName(), AvailableDevices.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(targets[i], started(a));
        }
        a.findViewById(R.id.rlProfiles).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvPopProfiles).isShown());
        // The returned picker intent is dropped here; callers that need a result call pickerOf
        // again.
        pickerOf(a);
    }

    static Intent pickerOf(Activity a) {
        a.findViewById(R.id.rlNotification).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // The default 0 differs from TYPE_NOTIFICATION, so a picker without the type extra fails
        // here.
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        return picker;
    }

    @Test
    public void switchDrivesAdapterAndIconFollowsStateBroadcasts() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter off before launch, the switch must first show the off icon.
        shadowOf(adapter).setEnabled(false);
        MainActivity main = openMain();
        assertEquals(R.drawable.bluetooth_off_gear, image(main, R.id.bluetoothSwitch));

        // The tap enables the adapter directly, but the icon changes only once the STATE_ON
        // broadcast is delivered by idle(0).
        main.findViewById(R.id.bluetoothSwitch).performClick();
        assertTrue(adapter.isEnabled());
        app.sendBroadcast(BluetoothScreenTest.state(BluetoothAdapter.STATE_ON));
        idle(0);
        assertEquals(R.drawable.bluetooth_on_gear, image(main, R.id.bluetoothSwitch));

        main.findViewById(R.id.bluetoothSwitch).performClick();
        assertFalse(adapter.isEnabled());
        // Switching off stops the service at once, and the later STATE_OFF broadcast queues a
        // second stop of the same service.
        assertEquals(BluetoothScreenTest.SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Turned off elsewhere: the broadcast alone swaps the icon and stops the service.
        app.sendBroadcast(BluetoothScreenTest.state(BluetoothAdapter.STATE_OFF));
        idle(0);
        assertEquals(R.drawable.bluetooth_off_gear, image(main, R.id.bluetoothSwitch));
        assertEquals(BluetoothScreenTest.SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void buttonsOpenTheirScreensWithSharedDebounce() throws Exception {
        // The banner unit comes from the "banner_main" key.
        units("banner_main", "bannerMainUnit");
        MainActivity main = openMain();
        assertEquals("bannerMainUnit", bannerUnit(main));
        int[] buttons = {R.id.btnGeneral, R.id.btnEvent, R.id.btnControl, R.id.btnAdvanced};
        Class<?>[] screens = {General.class, EventControl.class, Controls.class, AdvancedOptions.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
            // A second tap on any button within 1500 ms is ignored.
            main.findViewById(buttons[(i + 1) % 4]).performClick();
            assertNull(started(main));
            idle(1500);
        }
    }

    @Test
    public void interstitialFrequencyCap() {
        units("fullscreen_main", "mainUnit", "fullscreen_preload", "preloadUnit");
        // A gap of 2 means one ad is shown before the count reaches the cap.
        HelperResizer.ads_CountGap = 2;
        MainActivity main = openMain();
        idle(0);
        assertNotNull("Splash preloads the shared ad", HelperResizer.interstitialAd);
        // Starts the one-minute window now, so the count is measured from this point.
        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

        // Below the count: the ad is shown, counted, then General opens.
        main.findViewById(R.id.btnGeneral).performClick();
        // The ad is showing, so no screen starts until idle(0) runs the dismissal, which then
        // opens General, counts 1 ad and loads a new one.
        assertTrue(MyApplication.needToShow);
        assertNull(started(main));
        idle(0);
        assertEquals(General.class.getName(), started(main));
        assertEquals(1, HelperResizer.ads_CountLeft);
        assertFalse(MyApplication.needToShow);
        assertNotNull("refilled after the dismiss", HelperResizer.interstitialAd);

        // At the count: straight to the screen, no ad.
        HelperResizer.ads_CountLeft = 2;
        idle(1500);
        InterstitialAd kept = HelperResizer.interstitialAd;
        main.findViewById(R.id.btnEvent).performClick();
        assertEquals(EventControl.class.getName(), started(main));
        idle(0);
        // With no ad shown, the same InterstitialAd object stays in place and the count stays at
        // 2.
        assertSame(kept, HelperResizer.interstitialAd);
        assertEquals(2, HelperResizer.ads_CountLeft);

        // Window passed: the count restarts and the ad is shown again.
        idle(60000);
        long now = SystemClock.elapsedRealtime();
        main.findViewById(R.id.btnControl).performClick();
        assertNull(started(main));
        idle(0);
        assertEquals(Controls.class.getName(), started(main));
        assertEquals(1, HelperResizer.ads_CountLeft);
        assertEquals(now, HelperResizer.oneMinAds_TimeLeft);
    }

    @Test
    public void backClosesAfterTheAd() {
        units("fullscreen_main_back", "backUnit");
        MainActivity main = openMain();
        // The back tap shows the ad first; the activity finishes only when idle(0) runs the
        // dismissal.
        main.findViewById(R.id.imgMainBack).performClick();
        assertFalse(main.isFinishing());
        idle(0);
        assertTrue(main.isFinishing());
        assertEquals(1, HelperResizer.ads_CountLeft);
    }

    @Test
    public void generalRowsToneAndDebouncedBack() throws Exception {
        units("banner_general", "bannerGeneralUnit");
        General g = AppFlow.click(openMain(), R.id.btnGeneral, General.class);
        assertEquals("bannerGeneralUnit", bannerUnit(g));
        rowsOpen(g);
        g.findViewById(R.id.rlSetLastDevice).performClick();
        assertEquals(R.drawable.set_last_device_clicked, image(g, R.id.rlSetLastDevice));
        g.findViewById(R.id.rlSetLastDevice).performClick();
        assertEquals(R.drawable.set_last_device_unclicked, image(g, R.id.rlSetLastDevice));

        Intent picker = pickerOf(g);
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // Robolectric's MediaPlayer needs media info for each data source, so the tone uri is
        // registered before the picker result is delivered.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo());
        shadowOf(g).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        // The picked uri is stored as a string under "choosenRing", and its title is shown in
        // tvNotification1.
        assertEquals(tone.toString(), app.getSharedPreferences("RingtoneSharedPreferences", Context.MODE_PRIVATE).getString("choosenRing", null));
        assertEquals(RingtoneManager.getRingtone(g, tone).getTitle(g), ((TextView) g.findViewById(R.id.tvNotification1)).getText().toString());

        int[] backs = {0};
        // This callback is added last, so the dispatcher calls it first and it takes the back
        // press; backs counts only the presses that get through the debounce.
        g.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backs[0]++;
            }
        });
        g.findViewById(R.id.imgGeneralBack).performClick();
        // The second tap falls within 1500 ms, so it is dropped; after idle(1500) a third tap
        // counts.
        g.findViewById(R.id.imgGeneralBack).performClick();
        assertEquals(1, backs[0]);
        idle(1500);
        g.findViewById(R.id.imgGeneralBack).performClick();
        assertEquals(2, backs[0]);
    }

    @Test
    public void eventControlRowsToggleAndBackCloses() throws Exception {
        units("banner_event_control", "bannerEventUnit");
        EventControl e = AppFlow.click(openMain(), R.id.btnEvent, EventControl.class);
        assertEquals("bannerEventUnit", bannerUnit(e));
        // Each row lists the view id, then the clicked and unclicked drawables; two taps must go
        // to clicked and back to unclicked.
        int[][] rows = {{R.id.rlBtOn, R.drawable.bt_on_clicked, R.drawable.bt_on_unclicked},
                {R.id.rlDConnect, R.drawable.device_connect_clicked, R.drawable.device_connect_unclicked},
                {R.id.rlScreenON, R.drawable.screen_on_clicked, R.drawable.screen_on_unclicked}};
        for (int[] row : rows) {
            e.findViewById(row[0]).performClick();
            assertEquals(row[1], image(e, row[0]));
            e.findViewById(row[0]).performClick();
            assertEquals(row[2], image(e, row[0]));
        }
        e.findViewById(R.id.imgEventBack).performClick();
        assertTrue(e.isFinishing());
    }
}
