/*
 * Tests the Bluetooth screen and the foreground service by reaching them the way a user does. The
 * path runs through Start, MainActivity and General to AvailableDevices, where pairing a connected
 * device starts the service; the service's notification tap then opens Bluetooth. Each test sends
 * system broadcasts to the application and checks the adapter, the toasts, the started and stopped
 * services, and the screen's socket. Shared static state (the paired list, the connect-thread
 * marker and AppFlow's settings) is reset before each test. Two shadows change how the adapter and
 * the socket behave, so timing and threads can be checked.
 */
package com.dratevik.bluetoothatcon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.bluetoothatcon.activity.*;
import com.dratevik.bluetoothatcon.service.ForegroundService;
import com.dratevik.bluetoothatcon.util.PairedArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BluetoothScreenTest {
    /**
     * Receives every broadcast the tests send, and through its shadow records each service started
     * or stopped, in order, for the assertions to read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's default adapter; tests set its state, enabled flag and bonded devices through
     * shadowOf rather than through the screen.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Registered with ShadowMediaPlayer before it is picked, then compared with the notification
     * channel's sound and with the saved ringtone preference.
     */
    private final Uri tone = Uri.parse("content://media/internal/audio/media/9");
    /**
     * Set by startServiceFromApp once the service is built; the foreground test later uses it to
     * destroy the service.
     */
    private ServiceController<ForegroundService> service;
    /**
     * Compared with the component class name of each recorded started or stopped service intent.
     */
    static final String SERVICE = ForegroundService.class.getName();

    /** An adapter as a device has it: enable and disable return before the state changes. */
    @Implements(BluetoothAdapter.class)
    public static class SlowAdapter extends ShadowBluetoothAdapter {
        /**
         * Returns true without changing state, so the adapter stays off until the test sets
         * STATE_ON and sends the state broadcast itself.
         */
        @Implementation
        protected boolean enable() {
            return true;
        }

        @Implementation
        protected boolean disable() {
            return true;
        }

        /**
         * Fails while the adapter is off, so a scan started right after enable() does nothing
         * until the state really is ON.
         */
        @Implementation
        protected boolean startDiscovery() {
            return isEnabled() && super.startDiscovery();
        }
    }

    /** Notes the thread that connects. */
    @Implements(BluetoothSocket.class)
    public static class SocketThread extends ShadowBluetoothSocket {
        /**
         * Volatile because the connecting thread writes it while the test thread polls it.
         */
        static volatile Thread connectedOn;

        @Implementation
        protected void connect() throws IOException {
            // Recorded before super.connect(), so the thread is noted even if the connect call
            // throws.
            connectedOn = Thread.currentThread();
            super.connect();
        }
    }

    /**
     * Polls for up to 5000 ms in 10 ms steps until some thread connects. It then fails if that
     * thread is the main looper's, which is where a blocking connect must not run.
     */
    private static void assertConnectedOffTheMainThread() throws InterruptedException {
        for (int waited = 0; SocketThread.connectedOn == null && waited < 5000; waited += 10) {
            Thread.sleep(10);
        }
        assertNotNull(SocketThread.connectedOn);
        assertNotSame(Looper.getMainLooper().getThread(), SocketThread.connectedOn);
    }

    @Before
    public void setUp() {
        // Cleared so that a connect made in an earlier test cannot satisfy this test's poll.
        SocketThread.connectedOn = null;
        AppFlow.reset();
        // A fresh list, because the static list outlives each test and the screen-on receiver
        // reads its last entry.
        PairedArrayList.pairDeviceList = new ArrayList<>();
    }

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
        shadowOf(d).setName(name);
        // Bonded, so a device passed to setBondedDevices counts as paired.
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        return d;
    }

    /**
     * Start → MainActivity → General (picks a tone) → AvailableDevices, pairs a connected device
     * there, which starts the service; runs the service and returns its notification.
     */
    private Notification startServiceFromApp() throws InterruptedException {
        MainActivity main = AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
        General general = AppFlow.click(main, R.id.btnGeneral, General.class);
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it, so the tone is registered before General receives it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo());
        // Delivers the ringtone picker's result as if the user had chosen the tone.
        shadowOf(general).receiveResult(HomeTest.pickerOf(general), Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        AvailableDevices devices = AppFlow.click(general, R.id.rlAvailDeviceList, AvailableDevices.class);
        RecyclerView list = devices.findViewById(R.id.rvcAvailDevice);
        // The scan registers its receiver on a background thread and shows the list 2 s later.
        for (int waited = 0; list.getAdapter() == null && waited < 20000; waited += 100) {
            // Each step advances the looper 100 ms, for at most 20000 ms; the short sleep gives
            // the background thread time to run.
            HomeTest.idle(100);
            Thread.sleep(5);
        }
        BluetoothDevice found = device("00:11:22:33:44:55", "Headset");
        // Connected, so the pair click starts the service; DeviceListsTest shows that an
        // unconnected device only gets a toast.
        shadowOf(found).setConnected(true);
        send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.imgPairDevice).performClick();
        // Robolectric only records the start, so the service is then built and run by hand from
        // the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SERVICE, started.getComponent().getClassName());
        service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        // The notification handed to startForeground; the tests check its channel, title, text and
        // tap intent.
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** Opens the Bluetooth screen from the service notification's tap. */
    private ActivityController<Bluetooth> openBluetooth() throws InterruptedException {
        Notification n = startServiceFromApp();
        // The activity intent saved in the notification's PendingIntent; building Bluetooth from
        // it checks that the tap leads there.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Bluetooth.class.getName(), tap.getComponent().getClassName());
        return Robolectric.buildActivity(Bluetooth.class, tap).setup();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        HomeTest.idle(0);
    }

    /**
     * Counts registered receivers whose classes are nested in Bluetooth: 4 while the screen is
     * open, and 0 after it is destroyed.
     */
    private long screenReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver.getClass().getEnclosingClass() == Bluetooth.class).count();
    }

    /**
     * Package-private so that DeviceListsTest can send the same state broadcast.
     */
    static Intent state(int state) {
        return new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state);
    }

    private static Intent phone(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    /**
     * commit() writes synchronously, so the receiver reads the new ChargeCon or CallCon value on
     * the very next broadcast.
     */
    private void rule(String key, int value) {
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * The channel's sound must be the tone picked in General, and destroying the service must both
     * leave the foreground and remove its notification.
     */
    @Test
    public void serviceRunsInForegroundWithNotificationThatGoesWhenStopped() throws Exception {
        Notification n = startServiceFromApp();
        assertEquals(ForegroundService.CHANNEL_ID, n.getChannelId());
        assertEquals(tone, app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()).getSound());
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("auto connect is on"));
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).getNotificationShouldRemoved());
    }

    @Test
    public void openingTheScreenKeepsTheSavedTone() throws Exception {
        openBluetooth();
        assertEquals(tone.toString(), app.getSharedPreferences("RingtoneSharedPreferences",
                Context.MODE_PRIVATE).getString("choosenRing", null));
    }

    /**
     * AvailableDevices had already enabled the adapter, so the switch opens checked. Turning it
     * off disables Bluetooth and stops the service; turning it on enables Bluetooth and starts the
     * service again.
     */
    @Test
    public void switchTurnsBluetoothAndServiceOnAndOff() throws Exception {
        Bluetooth bt = openBluetooth().get();
        CompoundButton sw = bt.findViewById(R.id.bluetoothSwitch);
        assertTrue("adapter was enabled by AvailableDevices", sw.isChecked());
        // Clears the start made by pairing, so getNextStartedService below sees only the switch's
        // start.
        shadowOf(app).clearStartedServices();
        sw.setChecked(false);
        assertFalse(adapter.isEnabled());
        assertEquals("Bluetooth is OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        sw.setChecked(true);
        assertTrue(adapter.isEnabled());
        assertEquals("Bluetooth is On", ShadowToast.getTextOfLatestToast());
        assertEquals(SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * With SlowAdapter the adapter state does not follow enable() or disable(). Discovery and the
     * service start therefore wait for the STATE_ON broadcast, and the service stop waits for
     * STATE_OFF.
     */
    @Test
    @Config(shadows = SlowAdapter.class)
    public void switchStartsAndStopsTheServiceOnceTheAdapterHasChanged() throws Exception {
        // Off before opening, so the switch starts unchecked.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        Bluetooth bt = openBluetooth().get();
        CompoundButton sw = bt.findViewById(R.id.bluetoothSwitch);
        assertFalse(sw.isChecked());
        shadowOf(app).clearStartedServices();
        sw.setChecked(true);
        // The state is still off right after the switch, so discovery has not begun yet.
        assertFalse(adapter.isDiscovering());
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        send(state(BluetoothAdapter.STATE_ON));
        assertTrue(adapter.isDiscovering());
        assertEquals(SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Empties the record of stopped services, so the check after the switch sees only its own
        // stop.
        while (shadowOf(app).getNextStoppedService() != null) {
            // drains stops made before
        }
        sw.setChecked(false);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        send(state(BluetoothAdapter.STATE_OFF));
        assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * HomeTest.rowsOpen checks the rows shared with the home screen. A settings tap right after
     * them opens nothing; only after 1500 ms of looper time does the next row tap open
     * AdvancedOptions.
     */
    @Test
    public void rowsOpenTheirTargets() throws Exception {
        Bluetooth bt = openBluetooth().get();
        HomeTest.rowsOpen(bt);
        bt.findViewById(R.id.rLPairD).performClick();
        assertNull("settings tap debounced", HomeTest.started(bt));
        HomeTest.idle(1500);
        bt.findViewById(R.id.rlAdvancedOP).performClick();
        assertEquals(AdvancedOptions.class.getName(), HomeTest.started(bt));
        bt.findViewById(R.id.imgBTBack).performClick();
        assertTrue(bt.isFinishing());
    }

    /**
     * STATE_OFF unchecks the switch. STATE_ON makes a socket only when a bonded device is named
     * My_Device_Name, so a bonded device with any other name leaves mSocket null.
     */
    @Test
    @Config(shadows = SocketThread.class)
    public void stateReceiver() throws Exception {
        Bluetooth bt = openBluetooth().get();
        CompoundButton sw = bt.findViewById(R.id.bluetoothSwitch);
        send(state(BluetoothAdapter.STATE_OFF));
        assertFalse(sw.isChecked());
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device("00:00:00:00:00:01", "Other")));
        send(state(BluetoothAdapter.STATE_ON));
        assertNull(bt.mSocket);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device("00:00:00:00:00:02", "My_Device_Name")));
        send(state(BluetoothAdapter.STATE_ON));
        assertNotNull(bt.mSocket);
        assertConnectedOffTheMainThread();
    }

    /**
     * ChargeCon 0 ignores power changes. With 1, Bluetooth turns on when power connects and stays
     * on when power goes; with 2, it also turns off on disconnect, with a toast.
     */
    @Test
    public void powerReceiverWhileTheScreenExists() throws Exception {
        ActivityController<Bluetooth> c = openBluetooth();
        assertEquals(4, screenReceivers());
        shadowOf(adapter).setEnabled(false);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertFalse("ChargeCon 0 does nothing", adapter.isEnabled());
        rule("ChargeCon", 1);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(adapter.isEnabled());
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertTrue("ChargeCon 1 keeps it on", adapter.isEnabled());
        rule("ChargeCon", 2);
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertFalse(adapter.isEnabled());
        assertEquals("Action Power Disconnected", ShadowToast.getTextOfLatestToast());
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(adapter.isEnabled());

        // Destroying the screen must unregister its four receivers; otherwise the power broadcast
        // below would still turn Bluetooth on.
        c.pause().stop().destroy();
        assertEquals(0, screenReceivers());
        shadowOf(adapter).setEnabled(false);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertFalse(adapter.isEnabled());
    }

    /**
     * Connects only to the last entry of the paired list, and only when it is also bonded. With
     * just the first entry bonded nothing connects; with the last bonded, a screen-on turns the
     * adapter on, toasts the device name and connects off the main thread.
     */
    @Test
    @Config(shadows = SocketThread.class)
    public void screenOnReceiverConnectsToLastPairedDevice() throws Exception {
        Bluetooth bt = openBluetooth().get();
        BluetoothDevice first = device("00:00:00:00:00:03", "Speaker");
        BluetoothDevice last = device("00:00:00:00:00:04", "Car");
        PairedArrayList.pairDeviceList.add(first);
        PairedArrayList.pairDeviceList.add(last);
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(first));
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull("only the last listed device is used", bt.mSocket);

        shadowOf(adapter).setEnabled(false);
        shadowOf(adapter).setBondedDevices(Collections.singleton(last));
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(adapter.isEnabled());
        assertEquals("Car", ShadowToast.getTextOfLatestToast());
        assertNotNull(bt.mSocket);
        assertConnectedOffTheMainThread();
    }

    /**
     * Screen-on still turns the adapter on with an empty paired list, but it makes no socket.
     */
    @Test
    public void screenOnWithNoPairedDeviceListedConnectsNothing() throws Exception {
        Bluetooth bt = openBluetooth().get();
        shadowOf(adapter).setEnabled(false);
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(adapter.isEnabled());
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(bt.mSocket);
    }

    /**
     * CallCon 0 ignores calls. With 1, Bluetooth turns on while ringing and stays on when the call
     * goes idle; with 2, it also turns off at idle. Off-hook shows its own toast.
     */
    @Test
    public void phoneStateReceiver() throws Exception {
        openBluetooth();
        shadowOf(adapter).setEnabled(false);
        send(phone(TelephonyManager.EXTRA_STATE_RINGING));
        assertFalse("CallCon 0 does nothing", adapter.isEnabled());
        rule("CallCon", 1);
        send(phone(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(adapter.isEnabled());
        assertEquals("Incoming Call StateBT on", ShadowToast.getTextOfLatestToast());
        send(phone(TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue("CallCon 1 keeps it on", adapter.isEnabled());
        rule("CallCon", 2);
        send(phone(TelephonyManager.EXTRA_STATE_IDLE));
        assertFalse(adapter.isEnabled());
        assertEquals("Call Idle StateBT off", ShadowToast.getTextOfLatestToast());
        send(phone(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(adapter.isEnabled());
        send(phone(TelephonyManager.EXTRA_STATE_OFFHOOK));
        assertEquals("Call Received State", ShadowToast.getTextOfLatestToast());
    }
}
