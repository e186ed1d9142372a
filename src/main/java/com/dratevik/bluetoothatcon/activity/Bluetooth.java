/*
 * Runs a Bluetooth settings screen: a switch and two checkboxes mirror the adapter's on/off state,
 * ForegroundService is started or stopped to match, and rows open system Bluetooth settings, other
 * screens, a profiles dialog or a notification-tone picker whose choice is kept in shared
 * preferences. Four inner receivers react to adapter state, charger plug/unplug, screen-on and
 * phone-state broadcasts, and several enable or disable the adapter according to integers stored
 * under "MySharedPref". When the adapter reaches STATE_ON or the screen turns on, a bonded device
 * is looked up by name and handed to connect, which replaces the socket held in mSocket with a new
 * RFCOMM socket and connects it on a background thread.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityBluetoothBinding;
import com.dratevik.bluetoothatcon.service.ForegroundService;
import com.dratevik.bluetoothatcon.util.PairedArrayList;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

public class Bluetooth extends AppCompatActivity {
    private ActivityBluetoothBinding binding;
    private BluetoothAdapter mBTAdapter;
    private final String TAG = "Bluetooth";
    /**
     * Elapsed-realtime time of the last accepted tap on the pair-device row; starting at 0 lets
     * the first tap through, since time since boot is normally well past 1500 ms.
     */
    private long mLastClickTime = 0;
    public int chargeCondition;
    public BroadcastReceiver bluetoothOnReceiver;
    public BroadcastReceiver chargerReceiver;
    /**
     * Application context set in onCreate; startService starts the service through it.
     */
    public Context context;
    public BroadcastReceiver screenReceiver;
    /**
     * Socket made by the latest connect call; connect and onDestroy close it through closeSocket
     * before it is replaced or dropped.
     */
    public BluetoothSocket mSocket;
    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord in connect.
     */
    private static final UUID MY_UUID = UUID.fromString("0000110E-0000-1000-8000-00805F9B34FB");
    public BroadcastReceiver callReceiver;
    public int callCondition;
    /**
     * Index into PairedArrayList.pairDeviceList, written by ScreenReceiver just before it reads
     * that entry.
     */
    public int position;
    public static final int MESSAGE_READ = 2;
    /**
     * String form of the picked tone URI, or null; loaded in onCreate, changed by onActivityResult
     * and written back in onResume under the same key.
     */
    String chosenRingtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mBTAdapter = BluetoothAdapter.getDefaultAdapter();

        context = getApplicationContext();
        // Reads the key that onResume writes, so the tone survives across launches of this screen.
        chosenRingtone = getSharedPreferences("RingtoneSharedPreferences", Context.MODE_PRIVATE).getString("choosenRing", null);

        binding.imgBTBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        binding.rLPairD.setOnClickListener(view -> {
            // Taps within 1500 ms of the last accepted one are ignored: with the last tap at
            // 10,000 ms, a tap at 11,200 (gap 1,200) returns, while one at 11,600 opens settings
            // and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });


        binding.rlDeviceList.setOnClickListener((view) -> {
            startActivity(new Intent(getApplicationContext(), PairedDeviceList.class));
        });

        binding.rlAvailDeviceList.setOnClickListener((view) -> {
            startActivity(new Intent(getApplicationContext(), AvailableDevices.class));
        });

        // The listener is attached only after this block, so these setChecked calls sync the
        // widgets and the service with the current adapter state without calling enable or
        // disable.
        if (mBTAdapter.isEnabled()) {
            binding.bluetoothSwitch.setChecked(true);
            binding.checkLast.setChecked(true);
            binding.checkDConnect.setChecked(true);
            startService();
        } else {
            binding.bluetoothSwitch.setChecked(false);
            binding.checkLast.setChecked(false);
            binding.checkDConnect.setChecked(false);
            stopService();
        }

        // This listener also runs when BluetoothOnReceiver changes the switch with setChecked, as
        // long as the checked value actually changes.
        binding.bluetoothSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // enable() and disable() only start the adapter changing state, so the isEnabled()
            // checks right after them may still see the old state. BluetoothOnReceiver then starts
            // discovery and the service at STATE_ON, and stops the service at STATE_OFF.
            if (isChecked) {
                mBTAdapter.enable();
                mBTAdapter.startDiscovery();
                binding.checkLast.setChecked(true);
                binding.checkDConnect.setChecked(true);

                if (mBTAdapter.isEnabled()) {
                    startService();
                }

                Toast.makeText(Bluetooth.this, "Bluetooth is On", Toast.LENGTH_SHORT).show();
            } else {
                mBTAdapter.disable();
                binding.checkLast.setChecked(false);
                binding.checkDConnect.setChecked(false);
                if (!mBTAdapter.isEnabled()) {
                    stopService();
                }
                Toast.makeText(Bluetooth.this, "Bluetooth is OFF", Toast.LENGTH_SHORT).show();
            }
        });

        binding.rlProfiles.setOnClickListener((view) -> {
            // A new dialog is built on each tap; requestFeature has to come before setContentView,
            // and the transparent background lets the layout's own background show.
            Dialog dialog = new Dialog(Bluetooth.this);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.popup_profiles);
            dialog.show();
        });

        binding.rlNotification.setOnClickListener((view) -> {
            // Opens the system tone picker with request code 5, which onActivityResult checks; a
            // null existing URI means no tone is preselected.
            Intent ringtoneIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
            startActivityForResult(ringtoneIntent, 5);
        });

        binding.rlAdvancedOP.setOnClickListener((view) -> {
            startActivity(new Intent(getApplicationContext(), AdvancedOptions.class));
        });

        // The four receivers act while this screen exists; onDestroy unregisters them.
        bluetoothOnReceiver = new BluetoothOnReceiver();
        registerReceiver(bluetoothOnReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        chargerReceiver = new PowerConnectionReceiver();
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(chargerReceiver, powerFilter);
        screenReceiver = new ScreenReceiver();
        registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        callReceiver = new PhoneStateReceiver();
        registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves chosenRingtone unchanged, while an OK
        // result without a URI clears it to null.
        if (resultCode == RESULT_OK && requestCode == 5) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                chosenRingtone = uri.toString();
            } else {
                chosenRingtone = null;
            }
        }
    }

    public void startService() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        // Starts the service through the application context held in the context field.
        context.startService(serviceIntent);
    }

    public void stopService() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        // This one-argument call resolves to the inherited Context.stopService(Intent), not to
        // this no-argument method.
        stopService(serviceIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume when returning from the picker, so a pick is saved
        // here. chosenRingtone starts from the saved tone, so a resume without a pick keeps it.
        SharedPreferences sharedPref = getSharedPreferences("RingtoneSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("choosenRing", chosenRingtone);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in onCreate is removed here, and then any open socket is
        // closed.
        unregisterReceiver(bluetoothOnReceiver);
        unregisterReceiver(chargerReceiver);
        unregisterReceiver(screenReceiver);
        unregisterReceiver(callReceiver);
        closeSocket();
    }

    /**
     * Closes the socket of the last connection, if any, before it is replaced or the screen goes.
     */
    private void closeSocket() {
        // mSocket is null until connect has created a socket.
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.d(TAG, "Socket not closed");
            }
        }
    }

    /**
     * Connects to the bonded device that a receiver picked, in place of the last connection.
     */
    private void connect(BluetoothDevice bluetoothDevice) {
        Log.d(TAG, bluetoothDevice.getName());
        closeSocket();
        try {
            // An insecure RFCOMM socket connects without requiring an authenticated, encrypted
            // link.
            mSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
        } catch (IOException e) {
            Log.d(TAG, "socket not created");
            e.printStackTrace();
        }
        // connect() blocks until it connects or fails, so it runs on its own thread, not in
        // onReceive on the main thread.
        BluetoothSocket socket = mSocket;
        // The thread uses the local copy, so a later connect that reassigns mSocket does not
        // change which socket this thread connects or closes.
        new Thread(() -> {
            try {
                socket.connect();
            } catch (IOException e1) {
                try {
                    // A failed connect closes this socket, but mSocket still refers to it until
                    // the next connect replaces it.
                    socket.close();
                    Log.d(TAG, "Cannot connect");
                } catch (IOException e2) {
                    Log.d(TAG, "Socket not closed");
                    e2.printStackTrace();
                }
            }
        }).start();
    }

    public class BluetoothOnReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Shown for every broadcast this receiver gets, before the action is checked.
            Toast.makeText(context, "Receiver ", Toast.LENGTH_SHORT).show();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra gives ERROR, which matches no case, so nothing happens.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        binding.bluetoothSwitch.setChecked(false);
                        stopService();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // The switch is on here only when it was turned on while the adapter
                        // was off, since STATE_OFF turns it off.
                        if (binding.bluetoothSwitch.isChecked()) {
                            mBTAdapter.startDiscovery();
                            startService();
                        }
                        // The bonded-device lookup runs on every STATE_ON, whether or not the
                        // switch was checked.
                        Set<BluetoothDevice> bonded = mBTAdapter.getBondedDevices();
                        if (bonded != null) {
                            // only the first device with a matching name is handled
                            for (BluetoothDevice bluetoothDevice : bonded) {
                                // Putting the constant first means a device whose name is null is
                                // skipped instead of throwing.
                                if ("My_Device_Name".equals(bluetoothDevice.getName())) {
                                    // A name match that is no longer bonded ends the search
                                    // without connecting.
                                    if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                        connect(bluetoothDevice);
                                    }
                                    break;
                                }
                            }


                        }
                        break;

                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                }
            }
        }
    }

    public class PowerConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // ChargeCon 0 (the default) does nothing; 1 enables Bluetooth when power is plugged
            // in; 2 also disables it on unplug. With 2, unplugging while the adapter is on shows
            // the toast and calls disable.
            SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
            int sharedValue = sharedPreferences.getInt("ChargeCon", 0);

            if (sharedValue == 1) {
                String action = intent.getAction();
                if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                    if (!mBTAdapter.isEnabled()) {
                        mBTAdapter.enable();
                    }
                }
            } else if (sharedValue == 2) {
                String action = intent.getAction();
                if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                    if (!mBTAdapter.isEnabled()) {
                        mBTAdapter.enable();
                    }
                } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    Toast.makeText(context, "Action Power Disconnected", Toast.LENGTH_SHORT).show();
                    if (mBTAdapter.isEnabled()) {
                        mBTAdapter.disable();
                    }
                }
            }
        }
    }

    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only ACTION_SCREEN_ON is registered for this receiver, so this check passes for each
            // broadcast it gets.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

                Toast.makeText(context, "Receiver Start and Screen On", Toast.LENGTH_SHORT).show();

                // Both branches pick the last entry of PairedArrayList.pairDeviceList and connect
                // to the bonded device with the same name; this branch also calls enable first and
                // shows the device name.
                if (!mBTAdapter.isEnabled()) {
                    mBTAdapter.enable();
                    mBTAdapter.getBondedDevices();
                    // The list comes from PairedArrayList, not from the bonded set fetched just
                    // above, whose result is not used.
                    int s = PairedArrayList.pairDeviceList.size();
                    // With no paired device listed there is none to connect to.
                    if (s == 0) {
                        return;
                    }
                    // picks the last paired device in the list
                    for (int pos = 0; pos < s; pos++) {
                        position = pos;
                    }
                    // With 3 entries the loop above leaves position at 2.
                    String deviceName = PairedArrayList.pairDeviceList.get(position).getName();
                    Toast.makeText(context, deviceName, Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onReceiveDeviceName: " + deviceName);

                    Set<BluetoothDevice> bondedDevice = mBTAdapter.getBondedDevices();
                    if (bondedDevice != null) {
                        for (BluetoothDevice bluetoothDevice : bondedDevice) {
                            // Matching is by name only, so with two bonded devices of the same
                            // name, the first one returned by the set is used.
                            if (deviceName.equals(bluetoothDevice.getName())) {
                                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                    connect(bluetoothDevice);
                                }
                                break;
                            }
                        }
                    }
                } else if (mBTAdapter.isEnabled()) {
                    mBTAdapter.getBondedDevices();
                    int s = PairedArrayList.pairDeviceList.size();
                    if (s == 0) {
                        return;
                    }
                    for (int pos = 0; pos < s; pos++) {
                        position = pos;
                    }
                    String deviceName = PairedArrayList.pairDeviceList.get(position).getName();

                    Set<BluetoothDevice> bondedDevice = mBTAdapter.getBondedDevices();
                    if (bondedDevice != null) {
                        for (BluetoothDevice bluetoothDevice : bondedDevice) {
                            if (deviceName.equals(bluetoothDevice.getName())) {
                                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                    connect(bluetoothDevice);
                                }
                                break;
                            }
                        }
                    }
                }


            }

        }
    }

    public class PhoneStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The catch covers the whole handler, so a missing EXTRA_STATE, which leaves state
            // null and makes equals throw, is only printed.
            try {
                SharedPreferences sharedPreferenceCallCon = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                // CallCon is the rule stored by Controls' calls dialog. It is 0 until a rule is
                // chosen, which matches neither mode, so only the off-hook toast below can appear.
                int sharedCallCon = sharedPreferenceCallCon.getInt("CallCon", 0);

                Log.d(TAG, "onReceive: " + sharedCallCon);

                Log.d(TAG, "onReceive: Receiver start ");
                System.out.println("Receiver start");
                // One of the TelephonyManager EXTRA_STATE_RINGING, EXTRA_STATE_OFFHOOK or
                // EXTRA_STATE_IDLE strings when the extra is present.
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

                // 1: enable on ringing; 2: also disable again when the call goes idle
                if (sharedCallCon == 1) {
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        if (!mBTAdapter.isEnabled()) {
                            mBTAdapter.enable();
                            Toast.makeText(context, "Incoming Call StateBT on", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (sharedCallCon == 2) {
                    // With CallCon 2, a ringing call turns Bluetooth on and the later idle
                    // broadcast turns it off again, but each toast shows only when the adapter's
                    // state actually changes.
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        if (!mBTAdapter.isEnabled()) {
                            mBTAdapter.enable();
                            Toast.makeText(context, "Incoming Call StateBT on", Toast.LENGTH_SHORT).show();
                        }
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        if (mBTAdapter.isEnabled()) {
                            mBTAdapter.disable();
                            Toast.makeText(context, "Call Idle StateBT off", Toast.LENGTH_SHORT).show();
                        }
                    }
                }


                // Runs whatever CallCon holds, so an answered or placed call always shows this
                // toast.
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    Toast.makeText(context, "Call Received State", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
