/*
 * Shows a screen of Bluetooth automation settings and turns the chosen settings into behavior.
 * Tapping the charge or calls row opens a dialog whose three choices write 0, 1 or 2 under
 * "ChargeCon" or "CallCon" in the "MySharedPref" preferences and copy the choice's label onto that
 * row. Opening either dialog also registers an inner receiver that, on each power or phone-state
 * broadcast, reads the stored value back and enables or disables the default Bluetooth adapter.
 * The auto-off row schedules a one-shot alarm that sends a broadcast to MyBroadcastReceiver after
 * the entered number of minutes, and onDestroy unregisters whichever receivers were registered.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityControlsBinding;
import com.dratevik.bluetoothatcon.databinding.AutoBtOffPopupBinding;
import com.dratevik.bluetoothatcon.databinding.CallPopBinding;
import com.dratevik.bluetoothatcon.databinding.ChargerPopBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.util.MyBroadcastReceiver;

public class Controls extends AppCompatActivity {
    ActivityControlsBinding binding;
    /**
     * Default adapter, fetched in onCreate; both inner receivers use it when a broadcast arrives,
     * which is safe in order because they are only registered from click listeners that onCreate
     * sets up after this assignment.
     */
    private BluetoothAdapter mBTAdapter;
    private final String TAG = Controls.class.getSimpleName();
    /**
     * Time of the last accepted back tap, taken from SystemClock.elapsedRealtime; starting at 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Tick flags of the open charge or call dialog. Each opening clears them, as it shows all
     * three choices unticked.
     */
    boolean isCheckedNone = false;
    boolean isCheckedBtOn = false;
    boolean isCheckedBtOn1 = false;

    /**
     * Last choice made in the charge dialog (0, 1 or 2); PowerConnectionReceiver reads the stored
     * "ChargeCon" preference, not this field, which only carries the value into the editor.
     */
    public int chargeCondition;

    /**
     * Receiver from the latest charge-dialog opening, or null until that dialog is first opened;
     * kept so it can be unregistered later.
     */
    public BroadcastReceiver chargerReceiver;
    /**
     * Last choice made in the calls dialog; as with chargeCondition, the receiver reads the stored
     * "CallCon" value instead.
     */
    public int callCondition;
    public BroadcastReceiver callReceiver;

    /**
     * Maps the stored "ChargeCon" value to actions: 1 turns Bluetooth on when power connects, 2
     * also turns it off when power disconnects, and 0 or any other value leaves the adapter alone.
     * The value is read on every broadcast, so a new choice applies to the next event without
     * registering again.
     */
    public class PowerConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // getInt returns 0 when the key has never been written, which selects no action.
            int value = getSharedPreferences("MySharedPref", MODE_PRIVATE)
                    .getInt("ChargeCon", 0);

            if (value == 1) {
                // ACTION_BATTERY_CHANGED also reaches this receiver through its filter, and being
                // sticky it arrives once right at registration; it matches neither action tested
                // here, so it is ignored.
                if (intent.getAction()
                        .equals(Intent.ACTION_POWER_CONNECTED)) {
                    // The isEnabled check skips the call when Bluetooth is already on, so repeated
                    // connect events change nothing.
                    if (!mBTAdapter.isEnabled()) {
                        mBTAdapter.enable();
                    }
                }
            } else if (value == 2) {
                if (intent.getAction()
                        .equals(Intent.ACTION_POWER_CONNECTED)) {
                    if (!mBTAdapter.isEnabled()) {
                        mBTAdapter.enable();
                    }
                } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    // This toast shows in mode 2 on every disconnect, before the adapter check, so
                    // it appears even when Bluetooth is already off.
                    Toast.makeText(context, "Action Power Disconnected", Toast.LENGTH_SHORT).show();
                    if (mBTAdapter.isEnabled()) {
                        mBTAdapter.disable();
                    }
                }
            }
        }
    }

    /**
     * Maps "CallCon" to actions on phone-state broadcasts: 1 turns Bluetooth on when a call rings,
     * 2 also turns it off when the phone returns to idle. Example with 2: the ringing event
     * enables the adapter, and the idle event after the call ends or is missed disables it again.
     */
    public class PhoneStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Reads "CallCon" from the "MySharedPref" file, where the calls dialog stores it.
                SharedPreferences sharedPref = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                int call_value = sharedPref.getInt("CallCon", 0);
                Log.d(TAG, "onReceive: " + call_value);

                Log.d(TAG, "onReceive: Receiver start ");
                System.out.println("Receiver start");
                // EXTRA_STATE carries one of the TelephonyManager EXTRA_STATE_* strings; if it is
                // absent, state is null and the first state.equals reached throws, which the catch
                // below turns into a printed stack trace.
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (call_value == 1) {
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        // Acts, and toasts, only when the adapter is off, so a second ringing
                        // broadcast for the same call does nothing.
                        if (!mBTAdapter.isEnabled()) {
                            mBTAdapter.enable();
                            Toast.makeText(context, "Incoming Call StateBT on", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (call_value == 2) {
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

                // Checked outside the mode branches, so the off-hook toast shows for every stored
                // value, including 0.
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    Toast.makeText(context, "Call Received State", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityControlsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // resize works on views of binding, so it must follow the inflate above.
        resize();

        mBTAdapter = BluetoothAdapter.getDefaultAdapter();

        binding.imgControlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1500 ms of the last accepted one are dropped. Example: accepted at
                // 10000 ms, a tap at 11000 ms gives 1000 < 1500 and returns; one at 11600 ms gives
                // 1600 and goes back.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });

        binding.rLCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialogCharge = new Dialog(Controls.this);
                // This local binding shadows the activity's field, which is why the choice
                // listeners below reach the row labels through Controls.this.binding.
                ChargerPopBinding binding = ChargerPopBinding.inflate(getLayoutInflater());
                // requestFeature has to come before setContentView; Android rejects feature
                // requests once content has been added.
                dialogCharge.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialogCharge.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                dialogCharge.setContentView(binding.getRoot());
                isCheckedNone = isCheckedBtOn = isCheckedBtOn1 = false;

                // A new receiver is created and registered every time this dialog opens. The one
                // from an earlier opening is unregistered first, and onDestroy unregisters the last.
                if (chargerReceiver != null) {
                    unregisterReceiver(chargerReceiver);
                }
                chargerReceiver = new PowerConnectionReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                registerReceiver(chargerReceiver, filter);

                // Each choice works the same way: a first tap ticks it, stores its number, shows
                // its text on the activity's charge row and closes the dialog after 1000 ms. A
                // second tap within that time only unticks the image and flag and leaves the
                // stored number. The three flags are separate, so ticking another choice before
                // the dialog closes leaves both ticked and the later write wins.
                binding.radioChargeNone.setOnClickListener(view1 -> {
                    if (!isCheckedNone) {
                        binding.radioChargeNone.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedNone = true;
                        chargeCondition = 0;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("ChargeCon", chargeCondition);
                        // apply writes to disk in the background but updates the in-memory
                        // preferences at once, so the receiver's next getInt already sees the new
                        // value.
                        editor.apply();
                        Controls.this.binding.tvCharge1.setText(binding.radioChargeNonetxt.getText());
                        // A Handler made with no arguments binds to the current thread's looper,
                        // here the main thread, so the dismiss runs on the UI thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCharge.dismiss();
                            }
                        }, 1000);
                    } else {
                        binding.radioChargeNone.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedNone = false;
                    }
                });

                binding.radioChargeBtEnable.setOnClickListener(view1 -> {
                    if (!isCheckedBtOn) {
                        binding.radioChargeBtEnable.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedBtOn = true;
                        // 1 makes PowerConnectionReceiver enable Bluetooth on power connect.
                        chargeCondition = 1;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("ChargeCon", chargeCondition);
                        editor.apply();
                        Controls.this.binding.tvCharge1.setText(binding.radioChargeBtEnabletxt.getText());
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCharge.dismiss();
                            }
                        }, 1000);
                    } else {
                        binding.radioChargeBtEnable.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedBtOn = false;
                    }
                });

                binding.radioChargeBtEnable1.setOnClickListener(view1 -> {
                    if (!isCheckedBtOn1) {
                        binding.radioChargeBtEnable1.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedBtOn1 = true;
                        // 2 adds disabling Bluetooth on power disconnect.
                        chargeCondition = 2;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("ChargeCon", chargeCondition);
                        editor.apply();
                        Controls.this.binding.tvCharge1.setText(binding.radioChargeBtEnable1txt.getText());
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCharge.dismiss();
                            }
                        }, 1000);
                    } else {
                        binding.radioChargeBtEnable1.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedBtOn1 = false;
                    }
                });

                // Cancel closes without storing anything; the receiver registered above stays
                // registered and keeps acting on the stored value.
                binding.tvChargeCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogCharge.dismiss();
                    }
                });

                // getheightandwidth is called before any setSize here, the same order resize and
                // the other dialogs use.
                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseChargeLay, 892, 934, true);
                HelperResizer.setSize(binding.tvCharger, 448, 51, true);
                HelperResizer.setSize(binding.radioChargeNone, 70, 70, true);
                HelperResizer.setSize(binding.radioChargeBtEnable, 70, 70, true);
                HelperResizer.setSize(binding.radioChargeBtEnable1, 70, 70, true);
                HelperResizer.setSize(binding.tvChargeCancel, 359, 118, true);


                dialogCharge.show();


            }
        });

        binding.rLCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialogCalls = new Dialog(Controls.this);
                CallPopBinding binding = CallPopBinding.inflate(getLayoutInflater());
                dialogCalls.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialogCalls.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                dialogCalls.setContentView(binding.getRoot());
                // These flags are shared with the charge dialog; without clearing them, a flag
                // left true there would make the first tap on the matching choice here untick
                // instead of storing.
                isCheckedNone = isCheckedBtOn = isCheckedBtOn1 = false;

                // This receiver is created and registered again each time the calls dialog opens,
                // in place of the one from an earlier opening.
                if (callReceiver != null) {
                    unregisterReceiver(callReceiver);
                }
                callReceiver = new PhoneStateReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
                // ACTION_PHONE_STATE_CHANGED broadcasts carry the call state that
                // PhoneStateReceiver reads.
                registerReceiver(callReceiver, filter);

                // Same tick, store, label and delayed-dismiss scheme as the charge dialog, writing
                // "CallCon" and updating the calls row label.
                binding.radioCallNone.setOnClickListener(view1 -> {
                    if (!isCheckedNone) {
                        binding.radioCallNone.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedNone = true;
                        callCondition = 0;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("CallCon", callCondition);
                        editor.apply();
                        Controls.this.binding.tvCalls1.setText(binding.radioCallNonetxt.getText());

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCalls.dismiss();
                            }
                        }, 1000);
                    } else {
                        binding.radioCallNone.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedNone = false;
                    }
                });

                binding.radioCallBtEnable.setOnClickListener(view1 -> {
                    if (!isCheckedBtOn) {
                        binding.radioCallBtEnable.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedBtOn = true;
                        // 1 makes PhoneStateReceiver enable Bluetooth when a call rings.
                        callCondition = 1;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("CallCon", callCondition);
                        editor.apply();
                        Controls.this.binding.tvCalls1.setText(binding.radioCallBtEnabletxt.getText());

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCalls.dismiss();
                            }
                        }, 1000);

                    } else {
                        binding.radioCallBtEnable.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedBtOn = false;
                    }
                });
                // This choice uses the isCheckedBtOn1 flag and stores 2: Bluetooth on when
                // ringing, off again at idle.
                binding.radioCallED.setOnClickListener(view1 -> {
                    if (!isCheckedBtOn1) {
                        binding.radioCallED.setImageResource(R.drawable.check_box_round_clicked);
                        isCheckedBtOn1 = true;
                        callCondition = 2;
                        SharedPreferences sharedPref = getSharedPreferences(
                                "MySharedPref", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("CallCon", callCondition);
                        editor.apply();
                        Controls.this.binding.tvCalls1.setText(binding.radioCallEDtxt.getText());

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCalls.dismiss();
                            }
                        }, 1000);
                    } else {
                        binding.radioCallED.setImageResource(R.drawable.check_box_round_unclicked);
                        isCheckedBtOn1 = false;
                    }
                });

                // Closes without storing; the call receiver stays registered.
                binding.tvCallCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogCalls.dismiss();
                    }
                });

                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseCallLay, 892, 934, true);
                HelperResizer.setSize(binding.tvCall, 448, 51, true);
                HelperResizer.setSize(binding.radioCallED, 70, 70, true);
                HelperResizer.setSize(binding.radioCallBtEnable, 70, 70, true);
                HelperResizer.setSize(binding.radioCallNone, 70, 70, true);
                HelperResizer.setSize(binding.tvCallCancel, 359, 118, true);

                dialogCalls.show();
            }
        });

        // Asks for a number and schedules a one-shot alarm to MyBroadcastReceiver; this dialog
        // registers no receiver and does not touch the adapter.
        binding.rlAutoBTOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialogAutoBTOff = new Dialog(Controls.this);
                AutoBtOffPopupBinding dialogBinding = AutoBtOffPopupBinding.inflate(getLayoutInflater());
                dialogAutoBTOff.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialogAutoBTOff.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                dialogAutoBTOff.setContentView(dialogBinding.getRoot());

                dialogBinding.tvAutoBTOfOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty input only shows a toast and keeps the dialog open.
                        if (dialogBinding.edtAutoBTOf.getText().toString().isEmpty()) {
                            Toast.makeText(Controls.this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();
                        } else {
                            // parseInt accepts only a signed decimal integer; other text throws
                            // NumberFormatException, and this listener does not catch it.
                            int minutes = Integer.parseInt(dialogBinding.edtAutoBTOf.getText().toString());

                            Intent intent = new Intent(Controls.this, MyBroadcastReceiver.class);

                            // The fixed request code and identical explicit intent make
                            // getBroadcast return the same PendingIntent each time, so a new set
                            // call replaces any alarm still pending from before.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(Controls.this, 234324243, intent, PendingIntent.FLAG_IMMUTABLE);
                            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                            // RTC_WAKEUP counts in wall-clock time and wakes the device when due.
                            // The delay is the number times 60 times 1000 ms, the 1000L factor
                            // making the last multiply long; example: 5 gives 5 × 60 = 300, then
                            // 300 × 1000 = 300000 ms, five minutes from now. set may deliver
                            // somewhat later than asked.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (minutes * 60 * 1000L), pendingIntent);
                            // The dialog closes only once the alarm has been set.
                            dialogAutoBTOff.dismiss();
                        }


                    }
                });

                dialogBinding.tvAutoBTOfCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogAutoBTOff.dismiss();
                    }
                });

                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(dialogBinding.baseAutoBTOffLay, 892, 720, true);
                HelperResizer.setSize(dialogBinding.tvAutoBTOf, 531, 39, true);
                HelperResizer.setSize(dialogBinding.constraintLayout, 756, 126, true);
                HelperResizer.setSize(dialogBinding.tvAutoBTOfOk, 359, 118, true);
                HelperResizer.setSize(dialogBinding.tvAutoBTOfCancel, 359, 118, true);

                HelperResizer.setMargin(dialogBinding.tvAutoBTOf, 0, 70, 0, 0);
                HelperResizer.setMargin(dialogBinding.tvEntertxt, 0, 70, 0, 0);
                HelperResizer.setMargin(dialogBinding.constraintLayout, 0, 50, 0, 0);
                HelperResizer.setMargin(dialogBinding.tvAutoBTOfCancel, 0, 0, 0, 70);


                dialogAutoBTOff.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field holds the one receiver still registered from its dialog, or null if that
        // dialog was never opened; unregistering a receiver that is not registered would throw
        // IllegalArgumentException, hence the checks.
        if (chargerReceiver != null) {
            unregisterReceiver(chargerReceiver);
        }
        if (callReceiver != null) {
            unregisterReceiver(callReceiver);
        }
    }

    /**
     * Sizes and places the activity's fixed views through HelperResizer, calling getheightandwidth
     * with this activity before any setSize or setMargin.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.imgControlBack, 92, 92, true);
        HelperResizer.setSize(binding.tvControlHeader, 385, 38, true);
        HelperResizer.setSize(binding.rlAutoBTOff, 998, 241, true);
        HelperResizer.setSize(binding.rLCharge, 998, 241, true);
        HelperResizer.setSize(binding.rLCalls, 998, 241, true);
        HelperResizer.setSize(binding.logo, 635, 588, true);

        HelperResizer.setMargin(binding.rlAutoBTOff, 40, 40, 0, 0);
        HelperResizer.setMargin(binding.rLCalls, 40, 40, 0, 0);
        HelperResizer.setMargin(binding.rLCharge, 40, 40, 0, 0);
        HelperResizer.setMargin(binding.imgControlBack, 40, 0, 0, 0);
        HelperResizer.setMargin(binding.tvCalls, 50, 40, 0, 0);
        HelperResizer.setMargin(binding.tvCalls1, 0, 0, 0, 50);
        HelperResizer.setMargin(binding.tvCharge, 50, 40, 0, 0);
        HelperResizer.setMargin(binding.tvCharge1, 0, 0, 0, 50);
    }
}
