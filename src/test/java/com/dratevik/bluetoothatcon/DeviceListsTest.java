/*
 * Tests the two device screens opened from General. PairedDeviceList fills the shared
 * PairedArrayList from the adapter's bonded devices and shows one row per device, each with a
 * class label, a check toggle and a profiles popup. AvailableDevices turns Bluetooth on, scans on
 * a background task and, after a 2 s delay, lists each found device once. Pairing or unpairing
 * from one of its rows starts or stops ForegroundService as the bond and the connection allow.
 * Every test starts from the launcher through AppFlow, with the static list, the position and
 * AppFlow's settings reset first.
 */
package com.dratevik.bluetoothatcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.bluetoothatcon.activity.AvailableDevices;
import com.dratevik.bluetoothatcon.activity.General;
import com.dratevik.bluetoothatcon.activity.MainActivity;
import com.dratevik.bluetoothatcon.activity.PairedDeviceList;
import com.dratevik.bluetoothatcon.adapter.PairDeviceAdapter;
import com.dratevik.bluetoothatcon.service.ForegroundService;
import com.dratevik.bluetoothatcon.util.BTMajorDevice;
import com.dratevik.bluetoothatcon.util.PairedArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The device lists reached from General: bonded devices with their profiles, and scanning with
 * pairing and unpairing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListsTest {

    /**
     * The default adapter, set in setUp; its shadow supplies the bonded devices and the enabled
     * and discovering states.
     */
    private BluetoothAdapter bt;

    /**
     * PairedArrayList.pairDeviceList and PairedDeviceList.position are static and are written by
     * the paired screen, so both are reset here along with AppFlow's settings.
     */
    @Before
    public void setUp() {
        AppFlow.reset();
        PairedArrayList.pairDeviceList = new ArrayList<>();
        PairedDeviceList.position = 0;
        bt = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Runs the main looper's tasks that are due now without advancing its clock; delayed tasks
     * such as the 2 s list display need idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * BluetoothClass has no public constructor, so one is built by reflection from the raw class
     * value. A null name is allowed, and the scan test uses it to make an unnamed device.
     */
    private static BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, deviceClass)));
        return d;
    }

    /**
     * Goes through Start, MainActivity and General, then taps the given row and returns the screen
     * that the tap opens.
     */
    private static <T extends Activity> T openFromGeneral(int row, Class<T> screen) {
        MainActivity main = AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
        General general = AppFlow.click(main, R.id.btnGeneral, General.class);
        return AppFlow.click(general, row, screen);
    }

    /**
     * An exact 1080 by 1920 measure and layout make the RecyclerView bind its visible rows.
     * findViewHolderForAdapterPosition returns null for a row that was never laid out, and the
     * call here would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The drawable resource an ImageView was last given, which tells which of a button's two
     * images it shows.
     */
    private static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private PairedDeviceList openPaired(BluetoothDevice... bonded) {
        // A LinkedHashSet keeps the bonded devices in the order given; they are set before the
        // screen opens.
        shadowOf(bt).setBondedDevices(new LinkedHashSet<>(java.util.Arrays.asList(bonded)));
        return openFromGeneral(R.id.rlDeviceList, PairedDeviceList.class);
    }

    /**
     * 0x020C has the major part 0x0200 (PHONE) and 0x0414 has 0x0400 (AUDIO_VIDEO), so the rows
     * read Phone and Audio/Video. The rows are compared as a set because their order is not
     * checked.
     */
    @Test
    public void pairedListShowsBondedDevicesWithClassNamesAndIsTheSharedList() {
        BluetoothDevice phone = device("00:11:22:33:44:01", "Pixel", 0x020C);
        BluetoothDevice speaker = device("00:11:22:33:44:02", "Speaker", 0x0414);
        PairedDeviceList screen = openPaired(phone, speaker);
        RecyclerView list = screen.findViewById(R.id.rvcPairDevice);

        assertEquals(2, list.getAdapter().getItemCount());
        Set<String> rows = new LinkedHashSet<>();
        for (int i = 0; i < 2; i++) {
            View r = row(list, i);
            rows.add(text(r, R.id.tvDName) + "|" + text(r, R.id.tvDProfile));
        }
        assertTrue(rows.contains("Pixel|Phone"));
        assertTrue(rows.contains("Speaker|Audio/Video"));
        assertEquals(View.GONE, screen.findViewById(R.id.text).getVisibility());
        // The list shown is the one the Bluetooth screen's receiver reads, and position its last.
        assertSame(PairedArrayList.pairDeviceList, ((PairDeviceAdapter) list.getAdapter()).pairedDevices);
        // Two bonded devices give two entries and a position of 1, the last index.
        assertEquals(2, PairedArrayList.pairDeviceList.size());
        assertEquals(1, PairedDeviceList.position);
    }

    /**
     * With no bonded devices the screen shows a toast and its empty text, and the shared list
     * stays empty.
     */
    @Test
    public void noBondedDeviceShowsToastAndEmptyText() {
        PairedDeviceList screen = openPaired();
        assertEquals("No data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(0, screen.<RecyclerView>findViewById(R.id.rvcPairDevice).getAdapter().getItemCount());
        assertTrue(PairedArrayList.pairDeviceList.isEmpty());
    }

    /**
     * Each click swaps the check image, so a second click brings back the first image.
     */
    @Test
    public void checkButtonTogglesItsImage() {
        PairedDeviceList screen = openPaired(device("00:11:22:33:44:01", "Pixel", 0x020C));
        View r = row(screen.findViewById(R.id.rvcPairDevice), 0);
        int before = image(r, R.id.checkAdPDevices);
        r.findViewById(R.id.checkAdPDevices).performClick();
        int after = image(r, R.id.checkAdPDevices);
        assertNotEquals(before, after);
        r.findViewById(R.id.checkAdPDevices).performClick();
        assertEquals(before, image(r, R.id.checkAdPDevices));
    }

    /**
     * Pressing OK with nothing ticked writes an empty profile text. Ticks toggle, so HSP clicked
     * twice ends up off. The text lists the ticked profiles in a fixed order (A2DP, HID, PBAP
     * here), whatever order they were clicked in.
     */
    @Test
    public void profilesPopupWritesTickedLabelsInFixedOrderOrNothing() {
        PairedDeviceList screen = openPaired(device("00:11:22:33:44:01", "Pixel", 0x020C));
        View r = row(screen.findViewById(R.id.rvcPairDevice), 0);

        r.findViewById(R.id.imgPMenu).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.popbox));
        popup.findViewById(R.id.tvPopProfilesOk).performClick();
        assertFalse(popup.isShowing());
        assertEquals("", text(r, R.id.tvDProfile));

        r.findViewById(R.id.imgPMenu).performClick();
        popup = ShadowDialog.getLatestDialog();
        // Ticked out of order; HSP ticked twice is off again.
        for (int id : new int[]{R.id.imgCheckPbap, R.id.imgCheckHsp, R.id.imgCheckHid, R.id.imgCheckAdp,
                R.id.imgCheckHsp}) {
            popup.findViewById(id).performClick();
        }
        assertEquals(R.drawable.right_clicked_button, image(popup.getWindow().getDecorView(), R.id.imgCheckAdp));
        assertEquals(R.drawable.right_unclicked_button, image(popup.getWindow().getDecorView(), R.id.imgCheckHsp));
        popup.findViewById(R.id.tvPopProfilesOk).performClick();
        assertEquals("Media audio (A2DP), Input device (HID), Phone book (PBAP)", text(r, R.id.tvDProfile));
        RecyclerView list = screen.findViewById(R.id.rvcPairDevice);
        // Rebinding the row must show the same text, so the chosen profiles are kept for the row
        // beyond the TextView.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("Media audio (A2DP), Input device (HID), Phone book (PBAP)", text(row(list, 0), R.id.tvDProfile));
    }

    /**
     * If the check state were shared, the two clicks would bring the second row back to its first
     * image; it must differ instead. Likewise, OK on the second row's popup leaves that row empty,
     * while the first keeps A2DP and PAN.
     */
    @Test
    public void eachRowHasItsOwnCheckAndProfiles() {
        PairedDeviceList screen = openPaired(device("00:11:22:33:44:01", "Pixel", 0x020C),
                device("00:11:22:33:44:02", "Speaker", 0x0414));
        View first = row(screen.findViewById(R.id.rvcPairDevice), 0);
        View second = row(screen.findViewById(R.id.rvcPairDevice), 1);
        int before = image(second, R.id.checkAdPDevices);
        first.findViewById(R.id.checkAdPDevices).performClick();
        second.findViewById(R.id.checkAdPDevices).performClick();
        assertNotEquals(before, image(second, R.id.checkAdPDevices));

        first.findViewById(R.id.imgPMenu).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.imgCheckAdp).performClick();
        popup.findViewById(R.id.imgCheckPan).performClick();
        popup.findViewById(R.id.tvPopProfilesOk).performClick();
        assertEquals("Media audio (A2DP), Network (PAN)", text(first, R.id.tvDProfile));
        second.findViewById(R.id.imgPMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPopProfilesOk).performClick();
        assertEquals("", text(second, R.id.tvDProfile));
    }

    /**
     * Each major constant in the list must map to the label at the same index.
     */
    @Test
    public void majorClassNames() {
        int[] majors = {BluetoothClass.Device.Major.AUDIO_VIDEO, BluetoothClass.Device.Major.COMPUTER,
                BluetoothClass.Device.Major.HEALTH, BluetoothClass.Device.Major.IMAGING,
                BluetoothClass.Device.Major.MISC, BluetoothClass.Device.Major.NETWORKING,
                BluetoothClass.Device.Major.PERIPHERAL, BluetoothClass.Device.Major.PHONE,
                BluetoothClass.Device.Major.TOY, BluetoothClass.Device.Major.WEARABLE,
                BluetoothClass.Device.Major.UNCATEGORIZED};
        String[] names = {"Audio/Video", "Computer", "Health", "Imaging", "Misc", "Networking",
                "Peripheral", "Phone", "Toy", "Wearable", "Uncategorized"};
        for (int i = 0; i < majors.length; i++) {
            assertEquals(names[i], BTMajorDevice.getBTMajorDeviceClass(majors[i]));
        }
    }

    /**
     * Advances 1500 ms of looper time before tapping back, then runs the main looper so the work
     * the tap posts completes.
     */
    @Test
    public void backOnPairedListFinishes() {
        PairedDeviceList screen = openPaired();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        screen.findViewById(R.id.imgDLBack).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * The scan opens with Bluetooth off, so these checks show that the screen enabled the adapter
     * and began discovery.
     */
    private AvailableDevices openAvailable() {
        AvailableDevices screen = scan();
        assertTrue(bt.isEnabled());
        assertTrue(bt.isDiscovering());
        return screen;
    }

    /** Opens the scan with Bluetooth off and waits for its list to be built. */
    private AvailableDevices scan() {
        // Off first, so the screen itself has to turn the adapter on.
        shadowOf(bt).setEnabled(false);
        AvailableDevices screen = openFromGeneral(R.id.rlAvailDeviceList, AvailableDevices.class);
        // Waits up to 5000 ms in 10 ms steps for screen.adapter to be set. It is set on the main
        // thread once the background scan task posts back, and the sleeps give that task's thread
        // time to run.
        for (int waited = 0; screen.adapter == null && waited < 5000; waited += 10) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return screen;
    }

    /**
     * Broadcasts ACTION_FOUND to the application, then runs the main looper so the screen's
     * receiver handles it.
     */
    private static void found(BluetoothDevice d) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        idle();
    }

    /**
     * Three finds: a named device, a device with no name, and the first address again. The repeat
     * adds no row, and the nameless device shows "Unkonwn" with its address.
     */
    @Test
    public void scanListsEachFoundDeviceOnce() {
        AvailableDevices screen = openAvailable();
        BluetoothDevice named = device("00:11:22:33:44:01", "Pixel", 0x020C);
        found(named);
        found(device("00:11:22:33:44:02", null, 0x0414));
        found(ShadowBluetoothDevice.newInstance("00:11:22:33:44:01"));
        // The list appears 2000 ms after the scan starts, and it hides the empty text and the
        // progress bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        RecyclerView list = screen.findViewById(R.id.rvcAvailDevice);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pixel", text(row(list, 0), R.id.tvDPairName));
        assertEquals("00:11:22:33:44:01", text(row(list, 0), R.id.tvDAddress));
        assertEquals("Unkonwn", text(row(list, 1), R.id.tvDPairName));
        assertEquals("00:11:22:33:44:02", text(row(list, 1), R.id.tvDAddress));
        assertEquals(View.GONE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    /**
     * With SlowAdapter, enable() leaves the state off, so discovery starts only once STATE_ON is
     * set and broadcast.
     */
    @Test
    @Config(shadows = BluetoothScreenTest.SlowAdapter.class)
    public void scanStartsOnceBluetoothIsOn() {
        shadowOf(bt).setState(BluetoothAdapter.STATE_OFF);
        scan();
        assertFalse(bt.isDiscovering());
        shadowOf(bt).setState(BluetoothAdapter.STATE_ON);
        RuntimeEnvironment.getApplication().sendBroadcast(BluetoothScreenTest.state(BluetoothAdapter.STATE_ON));
        idle();
        assertTrue(bt.isDiscovering());
    }

    /**
     * The AsyncTask work is captured instead of run, then run on a thread of its own. Its result
     * therefore waits on the main looper, and the list is still null when a device is found; that
     * device must still be listed once the list is built.
     */
    @Test
    public void deviceFoundBeforeTheListIsBuiltIsListed() throws InterruptedException {
        MainActivity main = AppFlow.click(AppFlow.launchToStart(), R.id.btnStart, MainActivity.class);
        General general = AppFlow.click(main, R.id.btnGeneral, General.class);
        List<Runnable> tasks = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        AvailableDevices screen = AppFlow.click(general, R.id.rlAvailDeviceList, AvailableDevices.class);
        // The scan registers its receiver; onPostExecute then waits on the main looper.
        Thread task = new Thread(tasks.get(0));
        task.start();
        task.join();
        assertNull(screen.adapter);
        // Fetched by its field name and called directly, so the device reaches the receiver before
        // the main looper runs the task's result.
        BroadcastReceiver receiver = ReflectionHelpers.getField(screen, "deviceReceiver");
        receiver.onReceive(screen, new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:01", "Pixel", 0x020C)));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("Pixel", text(row(screen.findViewById(R.id.rvcAvailDevice), 0), R.id.tvDPairName));
    }

    /**
     * With nothing found, the progress bar shows until the 2000 ms delay passes; then it is hidden
     * and the empty text stays visible.
     */
    @Test
    public void scanWithNothingFoundKeepsEmptyText() {
        AvailableDevices screen = openAvailable();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    /**
     * setCreatedBond(true) makes createBond succeed, and the device is connected. The first click
     * bonds it, starts ForegroundService and shows the unpair image; the second click removes the
     * bond, stops the service, shows the pair image and starts nothing.
     */
    @Test
    public void rowButtonPairsThenUnpairsWithService() {
        AvailableDevices screen = openAvailable();
        BluetoothDevice d = device("00:11:22:33:44:01", "Pixel", 0x020C);
        shadowOf(d).setCreatedBond(true);
        shadowOf(d).setConnected(true);
        found(d);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Application app = RuntimeEnvironment.getApplication();
        // Clears the starts and drains the stops made by earlier screens, so the checks below see
        // only this row's.
        shadowOf(app).clearStartedServices();
        while (shadowOf(app).getNextStoppedService() != null) {
            // drains stops made by earlier screens
        }
        View r = row(screen.findViewById(R.id.rvcAvailDevice), 0);

        r.findViewById(R.id.imgPairDevice).performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, d.getBondState());
        assertEquals(ForegroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.unpair_button, image(r, R.id.imgPairDevice));

        r.findViewById(R.id.imgPairDevice).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, d.getBondState());
        assertEquals(ForegroundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.pair_button, image(r, R.id.imgPairDevice));
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * Clicking each row must bond that row's own device, so two clicks give two bonded devices.
     */
    @Test
    public void eachRowPairsItsOwnDeviceFirst() {
        AvailableDevices screen = openAvailable();
        BluetoothDevice one = device("00:11:22:33:44:01", "Pixel", 0x020C);
        BluetoothDevice two = device("00:11:22:33:44:02", "Speaker", 0x0414);
        shadowOf(one).setCreatedBond(true);
        shadowOf(two).setCreatedBond(true);
        found(one);
        found(two);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        RecyclerView list = screen.findViewById(R.id.rvcAvailDevice);
        row(list, 0).findViewById(R.id.imgPairDevice).performClick();
        row(list, 1).findViewById(R.id.imgPairDevice).performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, one.getBondState());
        assertEquals(BluetoothDevice.BOND_BONDED, two.getBondState());
    }

    /**
     * The device bonds but is not connected, so the click shows the Device Not Connected toast and
     * starts no service.
     */
    @Test
    public void pairingANotConnectedDeviceStartsNoService() {
        AvailableDevices screen = openAvailable();
        BluetoothDevice d = device("00:11:22:33:44:01", "Pixel", 0x020C);
        shadowOf(d).setCreatedBond(true);
        found(d);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        row(screen.findViewById(R.id.rvcAvailDevice), 0).findViewById(R.id.imgPairDevice).performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, d.getBondState());
        assertTrue(ShadowToast.showedToast("Device Not Connected"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * A click on a device that is still bonding gives neither the toast nor the service. The
     * service starts only once a bond-state broadcast reports BOND_BONDED for a connected device.
     */
    @Test
    public void serviceStartsWhenTheBondIsMade() {
        AvailableDevices screen = openAvailable();
        BluetoothDevice d = device("00:11:22:33:44:01", "Pixel", 0x020C);
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDING);
        found(d);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        row(screen.findViewById(R.id.rvcAvailDevice), 0).findViewById(R.id.imgPairDevice).performClick();
        assertFalse(ShadowToast.showedToast("Device Not Connected"));
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(d).setConnected(true);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, d)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        idle();
        assertEquals(ForegroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * After the 2000 ms list delay, tapping back must finish the screen.
     */
    @Test
    public void backOnAvailableDevicesFinishes() {
        AvailableDevices screen = openAvailable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        screen.findViewById(R.id.imgADBack).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }
}
