/*
 * Reaches Controls and AdvancedOptions by tapping from the start screen, stores a dialog choice,
 * then checks the rule it sets against the shadow Bluetooth adapter. A stored choice is read back
 * as an int from the "MySharedPref" preferences, such as ChargeCon or CallCon. A rule is tested by
 * setting the adapter state, sending the system broadcast, running the main looper and reading the
 * adapter again. Deadlines such as the 1000 ms dialog close and the off-then-on restart are
 * checked by moving the looper clock in steps that land on both sides of each one.
 */
package com.dratevik.bluetoothatcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratevik.bluetoothatcon.activity.AdvancedOptions;
import com.dratevik.bluetoothatcon.activity.Controls;
import com.dratevik.bluetoothatcon.activity.MainActivity;
import com.dratevik.bluetoothatcon.util.MyBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Controls' charger, call and timed-off rules and AdvancedOptions' retry and timeout dialogs,
 * each reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        AppFlow.reset();
        app = RuntimeEnvironment.getApplication();
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Launches to the start screen, taps btnStart into MainActivity, then taps the given button
     * and returns the screen it starts, cast to the requested type.
     */
    private <T extends Activity> T screen(int button, Class<T> screen) {
        MainActivity main = AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
        return AppFlow.click(main, button, screen);
    }

    /** Taps the row and returns the dialog it shows. */
    private static Dialog open(Activity activity, int row) {
        activity.findViewById(row).performClick();
        // idle(0) lets any posted show run before the latest dialog is read.
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the dialog, taps a choice, and runs the 1000 ms close. */
    private Dialog choose(Controls controls, int row, int choice) {
        Dialog dialog = open(controls, row);
        dialog.findViewById(choice).performClick();
        // The dialog closes itself 1000 ms after a choice, so idle(1000) leaves it closed before
        // the next step.
        idle(1000);
        return dialog;
    }

    /**
     * Sets the adapter state first, so the returned state shows whether the rule changed it. A
     * null state sends the broadcast without EXTRA_STATE. For example,
     * after(ACTION_POWER_CONNECTED, null, false) returns true only if the charger rule turned
     * Bluetooth on.
     */
    private boolean after(String action, String state, boolean enabledBefore) {
        shadowOf(adapter).setEnabled(enabledBefore);
        Intent intent = new Intent(action);
        if (state != null) {
            intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        }
        app.sendBroadcast(intent);
        idle(0);
        return adapter.isEnabled();
    }

    private int pref(String key) {
        // The default -1 tells a key that was never written apart from choice 0.
        return app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt(key, -1);
    }

    @Test
    public void chargerChoiceIsStoredShownAndApplied() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        Dialog dialog = open(controls, R.id.rLCharge);
        // The radioChargeBtEnable1 choice stores 2 and copies its label into tvCharge1.
        dialog.findViewById(R.id.radioChargeBtEnable1).performClick();
        assertEquals(2, pref("ChargeCon"));
        assertEquals(((TextView) dialog.findViewById(R.id.radioChargeBtEnable1txt)).getText().toString(),
                ((TextView) controls.findViewById(R.id.tvCharge1)).getText().toString());
        // The dialog still shows at 999 ms and closes at exactly 1000 ms.
        idle(999);
        assertTrue(dialog.isShowing());
        idle(1);
        assertFalse(dialog.isShowing());

        // Rule 2 follows the charger both ways: connecting turns Bluetooth on and disconnecting
        // turns it off.
        assertTrue(after(Intent.ACTION_POWER_CONNECTED, null, false));
        assertFalse(after(Intent.ACTION_POWER_DISCONNECTED, null, true));
    }

    @Test
    public void chargerRuleOneOnlyTurnsOnAndRuleZeroDoesNothing() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        choose(controls, R.id.rLCharge, R.id.radioChargeBtEnable);
        assertEquals(1, pref("ChargeCon"));
        // Rule 1 turns Bluetooth on at connect and leaves it on at disconnect; rule 0 changes
        // nothing either way.
        assertTrue(after(Intent.ACTION_POWER_CONNECTED, null, false));
        assertTrue(after(Intent.ACTION_POWER_DISCONNECTED, null, true));

        choose(controls, R.id.rLCharge, R.id.radioChargeNone);
        assertEquals(0, pref("ChargeCon"));
        assertFalse(after(Intent.ACTION_POWER_CONNECTED, null, false));
        assertTrue(after(Intent.ACTION_POWER_DISCONNECTED, null, true));
    }

    @Test
    public void callChoiceIsStoredShownAndApplied() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        Dialog dialog = choose(controls, R.id.rLCalls, R.id.radioCallED);
        assertFalse(dialog.isShowing());
        assertEquals(2, pref("CallCon"));
        assertEquals(((TextView) dialog.findViewById(R.id.radioCallEDtxt)).getText().toString(),
                ((TextView) controls.findViewById(R.id.tvCalls1)).getText().toString());

        String action = TelephonyManager.ACTION_PHONE_STATE_CHANGED;
        // Rule 2 turns Bluetooth on when the phone rings and off when it goes idle.
        assertTrue(after(action, TelephonyManager.EXTRA_STATE_RINGING, false));
        assertFalse(after(action, TelephonyManager.EXTRA_STATE_IDLE, true));
    }

    @Test
    public void callRuleOneOnlyTurnsOnRuleZeroDoesNothingAndNoStateIsIgnored() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        String action = TelephonyManager.ACTION_PHONE_STATE_CHANGED;
        choose(controls, R.id.rLCalls, R.id.radioCallBtEnable);
        assertEquals(1, pref("CallCon"));
        assertTrue(after(action, TelephonyManager.EXTRA_STATE_RINGING, false));
        assertTrue(after(action, TelephonyManager.EXTRA_STATE_IDLE, true));
        // A phone-state broadcast without a state leaves the adapter off.
        assertFalse(after(action, null, false));

        choose(controls, R.id.rLCalls, R.id.radioCallNone);
        assertEquals(0, pref("CallCon"));
        assertFalse(after(action, TelephonyManager.EXTRA_STATE_RINGING, false));
        assertTrue(after(action, TelephonyManager.EXTRA_STATE_IDLE, true));
        // Under rule 0, OFFHOOK still shows the "Call Received State" toast while the adapter
        // keeps its state.
        assertTrue(after(action, TelephonyManager.EXTRA_STATE_OFFHOOK, true));
        assertEquals("Call Received State", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachDialogOpensWithItsTicksClear() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        // Choosing in the charger dialog, then the calls dialog, then the charger dialog again
        // must still store each choice and close each dialog.
        choose(controls, R.id.rLCharge, R.id.radioChargeBtEnable1);
        Dialog calls = choose(controls, R.id.rLCalls, R.id.radioCallED);
        assertEquals(2, pref("CallCon"));
        assertEquals(((TextView) calls.findViewById(R.id.radioCallEDtxt)).getText().toString(),
                ((TextView) controls.findViewById(R.id.tvCalls1)).getText().toString());
        assertFalse(calls.isShowing());
        assertFalse(choose(controls, R.id.rLCharge, R.id.radioChargeBtEnable1).isShowing());
    }

    @Test
    public void reopenedDialogsKeepOneReceiverEachUntilTheScreenGoes() {
        MainActivity main = AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
        main.findViewById(R.id.btnControl).performClick();
        idle(0);
        // Builds Controls through an ActivityController from the started intent, so the test can
        // later drive pause, stop and destroy.
        ActivityController<Controls> c = Robolectric.buildActivity(Controls.class,
                shadowOf(main).getNextStartedActivity()).setup();
        for (int row : new int[]{R.id.rLCharge, R.id.rLCharge, R.id.rLCalls, R.id.rLCalls}) {
            open(c.get(), row).dismiss();
        }
        // Opening each dialog twice must leave two receivers declared inside Controls, one per
        // dialog kind; destroy must remove them all.
        assertEquals(2, shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver.getClass().getEnclosingClass() == Controls.class).count());
        c.pause().stop().destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver.getClass().getEnclosingClass() == Controls.class));
    }

    @Test
    public void timedOffSetsAlarmThatTurnsBluetoothOff() {
        Controls controls = screen(R.id.btnControl, Controls.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Dialog dialog = open(controls, R.id.rlAutoBTOff);
        dialog.findViewById(R.id.tvAutoBTOfOk).performClick();
        // An empty entry only shows the toast and schedules no alarm.
        assertEquals("Please Enter Seconds", ShadowToast.getTextOfLatestToast());
        assertNull(alarms.peekNextScheduledAlarm());

        ((EditText) dialog.findViewById(R.id.edtAutoBTOf)).setText("5");
        long before = System.currentTimeMillis();
        dialog.findViewById(R.id.tvAutoBTOfOk).performClick();
        long after = System.currentTimeMillis();
        assertFalse(dialog.isShowing());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // An entry of 5 gives an RTC_WAKEUP alarm 5 × 60 × 1000 = 300000 ms after the wall-clock
        // time of the tap, bounded by the times read before and after it.
        assertTrue(alarm.triggerAtTime >= before + 5 * 60 * 1000 && alarm.triggerAtTime <= after + 5 * 60 * 1000);
        assertEquals(MyBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        shadowOf(adapter).setEnabled(true);
        // Firing the alarm reaches MyBroadcastReceiver, which must turn an enabled adapter off.
        alarms.fireAlarm(alarm);
        idle(0);
        assertFalse(adapter.isEnabled());
    }

    /** Empty OK gives the toast; then the entry restarts Bluetooth: off at offMs, on 1 s later. */
    private AdvancedOptions restartsAfter(int row, int edit, int ok, String toast, String entry, long offMs) {
        AdvancedOptions options = screen(R.id.btnAdvanced, AdvancedOptions.class);
        Dialog dialog = open(options, row);
        dialog.findViewById(ok).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        shadowOf(adapter).setEnabled(true);
        ((EditText) dialog.findViewById(edit)).setText(entry);
        dialog.findViewById(ok).performClick();
        assertFalse(dialog.isShowing());
        idle(offMs - 1);
        assertTrue(adapter.isEnabled());
        idle(1);
        assertFalse(adapter.isEnabled());
        idle(999);
        assertFalse(adapter.isEnabled());
        idle(1);
        assertTrue(adapter.isEnabled());
        return options;
    }

    @Test
    public void retryCountRestartsBluetoothTwelveSecondsPerCount() {
        // A count of 2 brings Bluetooth back at 2 × 12000 = 24000 ms, so it goes off at 23000.
        restartsAfter(R.id.rlRetryC, R.id.edtPopRetryC, R.id.tvPopRetryCOk, "Please Enter Number", "2", 23000);
    }

    @Test
    public void retryAfterRestartsBluetoothAfterTheSeconds() {
        // Entries in seconds turn Bluetooth back on at the entry in ms: 5 gives off at 4000 and on
        // at 5000.
        restartsAfter(R.id.rlRetryAf, R.id.edtRetryAfter, R.id.tvRetryAfterOk, "Please Enter Seconds", "5", 4000);
    }

    @Test
    public void deviceTimeoutRestartsBluetoothAfterTheSeconds() {
        restartsAfter(R.id.rlDTimeout, R.id.edtDeTimeout, R.id.tvDeTimeoutOk, "Please Enter Seconds", "10", 9000);
    }

    @Test
    public void continueConnectRestartsBluetoothAndShowsTheEntry() {
        AdvancedOptions options = restartsAfter(R.id.rlContinueCon, R.id.edtConC, R.id.tvConCOk, "Please Enter Seconds", "3", 2000);
        // The continue-connect entry is also shown as typed in tvContinueCon1.
        assertEquals("3", ((TextView) options.findViewById(R.id.tvContinueCon1)).getText().toString());
    }

    @Test
    public void notificationIconRowTogglesItsImage() {
        AdvancedOptions options = screen(R.id.btnAdvanced, AdvancedOptions.class);
        ImageView row = options.findViewById(R.id.rlNotificationIcon);
        row.performClick();
        assertEquals(R.drawable.notification_icon_button_clicked, shadowOf(row.getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals(R.drawable.notification_icon_button_unclicked, shadowOf(row.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void retryCountFieldKeepsOnlyZeroToTen() {
        AdvancedOptions options = screen(R.id.btnAdvanced, AdvancedOptions.class);
        EditText field = open(options, R.id.rlRetryC).findViewById(R.id.edtPopRetryC);
        field.setText("10");
        assertEquals("10", field.getText().toString());
        // Appending "0" to "10" would make 100, so the edit is refused and "10" stays.
        field.append("0");
        assertEquals("10", field.getText().toString());
        field.setText("11");
        // Setting "11" as a whole is refused, leaving the field empty rather than the earlier
        // text.
        assertEquals("", field.getText().toString());
        field.setText("1");
        field.append("0");
        assertEquals("10", field.getText().toString());
        field.setText("0");
        assertEquals("0", field.getText().toString());
        field.setText("-1");
        assertEquals("", field.getText().toString());
        field.setText("5");
        field.getText().delete(0, 1);
        // Deleting the last digit is allowed, so the field can become empty.
        assertEquals("", field.getText().toString());
    }
}
