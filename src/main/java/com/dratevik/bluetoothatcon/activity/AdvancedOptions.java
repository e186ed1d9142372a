/*
 * Advanced-options screen where each of four rows opens a small number-entry dialog, and
 * confirming a value schedules Bluetooth to be switched off and back on later. Each row's click
 * handler builds a fresh Dialog with its own view binding and sizes its views through
 * HelperResizer. On Ok it parses the entered number into a millisecond delay and posts nested
 * Handler runnables: the first disables the adapter and the second re-enables it one second later.
 * The back button and three of the rows share one debounce timestamp, and a fifth control flips
 * between two images each tap.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityAdvancedOptionsBinding;
import com.dratevik.bluetoothatcon.databinding.ContinueconnectPopupBinding;
import com.dratevik.bluetoothatcon.databinding.DevicetimeoutPopupBinding;
import com.dratevik.bluetoothatcon.databinding.RetryafterPopupBinding;
import com.dratevik.bluetoothatcon.databinding.RetrycountPopupBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.util.InputFilterMinMax;

public class AdvancedOptions extends AppCompatActivity {

    /**
     * Binding for the activity's own layout, assigned in onCreate before resize() reads it; the
     * dialog handlers declare local variables with the same name, which hide this field inside
     * them.
     */
    ActivityAdvancedOptionsBinding binding;
    /**
     * Shared by every scheduled runnable, which all toggle this one adapter.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Starts false, so the first tap on the notification control shows the clicked image; each
     * later tap flips it back.
     */
    boolean isChecked = false;
    /**
     * Last accepted click time from SystemClock.elapsedRealtime(), shared by the back button and
     * the retry-count, retry-after and device-timeout rows, so a tap on any of them blocks all
     * four for 1.5 seconds.
     */
    private long mLastClickTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already fullscreen when the layout is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAdvancedOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because resize() reads views from the binding assigned
        // just above.
        resize();

        // Looked up once here; the runnables posted from the dialogs read this field when they
        // fire, not when they are scheduled.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        binding.imgAdvancedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: if the last accepted tap was at 10000 ms and this one is at 11200 ms,
                // the gap of 1200 is under 1500, so the tap is ignored and the timestamp is left
                // unchanged.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });
        binding.rlRetryC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A new Dialog and binding are built on every accepted tap, so values typed
                // earlier are not kept between openings.
                Dialog dialogRetryC = new Dialog(AdvancedOptions.this);

                RetrycountPopupBinding binding = RetrycountPopupBinding.inflate(getLayoutInflater());
                Window window = dialogRetryC.getWindow();
                // The title feature has to be requested before setContentView; Android rejects
                // requestFeature once content has been added.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                dialogRetryC.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogRetryC.setContentView(binding.getRoot());

                // Bounds are passed as strings "0" and "10" to InputFilterMinMax; the other three
                // dialogs install no filter on their fields.
                binding.edtPopRetryC.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10")});

                binding.tvPopRetryCCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogRetryC.dismiss();
                    }
                });

                binding.tvPopRetryCOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty input only shows a toast and leaves the dialog open, so the user
                        // can correct it or cancel.
                        if (binding.edtPopRetryC.getText().toString().isEmpty()) {
                            Toast.makeText(AdvancedOptions.this, "Please Enter Number", Toast.LENGTH_SHORT).show();
                        } else {
                            String count = binding.edtPopRetryC.getText().toString();
                            // Retry count 3 gives (3 * 12 - 1) * 1000 = 35000 ms before the
                            // disable, and the inner post re-enables 1000 ms later, so the adapter
                            // is back on 36000 ms, that is 3 * 12 seconds, after Ok.
                            // Integer.parseInt throws on text that is not an integer.
                            int time = (Integer.parseInt(count) * 12 - 1) * 1000;
                            // The no-argument Handler binds to the looper of the current thread,
                            // which is the main thread inside a click listener, so both runnables
                            // run on the UI thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The enabled check keeps disable from being called on an
                                    // adapter that is already off; the re-enable step uses the
                                    // mirror check.
                                    if (bluetoothAdapter.isEnabled()) {
                                        bluetoothAdapter.disable();
                                    }
                                    // This second delay is counted from when the disable runs, not
                                    // from the Ok tap.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter.enable();
                                            }
                                        }
                                    }, 1000);
                                }
                            }, time);
                            // Dismissing right after posting does not cancel the toggle: the
                            // runnables reference only the adapter, not the dialog.
                            dialogRetryC.dismiss();
                        }

                    }
                });

                // Called before any setSize or setMargin on the dialog's views, the same order
                // resize() uses for the screen.
                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseRetryCLay, 892, 720, true);
                HelperResizer.setSize(binding.tvPopRetryC, 328, 49, true);
                HelperResizer.setSize(binding.constraintLayout, 756, 126, true);
                HelperResizer.setSize(binding.tvPopRetryCOk, 359, 118, true);
                HelperResizer.setSize(binding.tvPopRetryCCancel, 359, 118, true);

                HelperResizer.setMargin(binding.tvPopRetryC, 0, 60, 0, 0);
                HelperResizer.setMargin(binding.tvdemo, 0, 80, 0, 0);
                HelperResizer.setMargin(binding.constraintLayout, 0, 40, 0, 0);
                // Ok and Cancel get the same bottom margin; the other three dialogs set it on Ok
                // only.
                HelperResizer.setMargin(binding.tvPopRetryCOk, 0, 0, 0, 60);
                HelperResizer.setMargin(binding.tvPopRetryCCancel, 0, 0, 0, 60);

                dialogRetryC.show();
            }
        });
        binding.rlRetryAf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Dialog dialogRetryAF = new Dialog(AdvancedOptions.this);
                Window window = dialogRetryAF.getWindow();
                // Here the feature is requested before inflation; what matters is only that it
                // comes before setContentView.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                RetryafterPopupBinding binding = RetryafterPopupBinding.inflate(getLayoutInflater());
                dialogRetryAF.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogRetryAF.setContentView(binding.getRoot());
                binding.tvRetryAfterCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogRetryAF.dismiss();
                    }
                });
                binding.tvRetryAfterOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same empty-input rule as the retry-count dialog, with a prompt for
                        // seconds instead of a number.
                        if (binding.edtRetryAfter.getText().toString().isEmpty()) {
                            Toast.makeText(AdvancedOptions.this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();
                        } else {
                            String count = binding.edtRetryAfter.getText().toString();
                            // Entering 5 gives (5 - 1) * 1000 = 4000 ms to the disable, plus the
                            // 1000 ms inner delay, so Bluetooth is re-enabled 5000 ms after Ok;
                            // subtracting one second lets the whole cycle end at the entered
                            // number of seconds.
                            int time = (Integer.parseInt(count) - 1) * 1000;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (bluetoothAdapter.isEnabled()) {
                                        bluetoothAdapter.disable();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter.enable();
                                            }
                                        }
                                    }, 1000);
                                }
                            }, time);
                            dialogRetryAF.dismiss();
                        }
                    }
                });

                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseRetryAfterLay, 892, 720, true);
                HelperResizer.setSize(binding.tvRetryAfter, 463, 50, true);
                HelperResizer.setSize(binding.constraintLayout, 756, 126, true);
                HelperResizer.setSize(binding.tvRetryAfterCancel, 359, 118, true);
                HelperResizer.setSize(binding.tvRetryAfterOk, 359, 118, true);

                HelperResizer.setMargin(binding.tvRetryAfter, 0, 60, 0, 0);
                HelperResizer.setMargin(binding.tvDemo, 0, 80, 0, 0);
                HelperResizer.setMargin(binding.constraintLayout, 0, 40, 0, 0);
                HelperResizer.setMargin(binding.tvRetryAfterOk, 0, 0, 0, 60);
                dialogRetryAF.show();
            }
        });

        // Device-timeout dialog follows the same flow as retry-after: same empty check, same
        // seconds-minus-one delay and the same disable-then-enable sequence.
        binding.rlDTimeout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Dialog dialogDTimeout = new Dialog(AdvancedOptions.this);

                Window window = dialogDTimeout.getWindow();
                window.requestFeature(Window.FEATURE_NO_TITLE);
                DevicetimeoutPopupBinding binding = DevicetimeoutPopupBinding.inflate(getLayoutInflater());

                dialogDTimeout.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogDTimeout.setContentView(binding.getRoot());
                binding.tvDeTimeoutCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogDTimeout.dismiss();
                    }
                });
                binding.tvDeTimeoutOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (binding.edtDeTimeout.getText().toString().isEmpty()) {
                            Toast.makeText(AdvancedOptions.this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();
                        } else {
                            String count = binding.edtDeTimeout.getText().toString();
                            // Entering 10 disables after 9000 ms and re-enables at 10000 ms after
                            // Ok.
                            int time = (Integer.parseInt(count) - 1) * 1000;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (bluetoothAdapter.isEnabled()) {
                                        bluetoothAdapter.disable();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter.enable();
                                            }
                                        }
                                    }, 1000);
                                }
                            }, time);

                            dialogDTimeout.dismiss();
                        }
                    }
                });

                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseDTimeoutLay, 892, 720, true);
                HelperResizer.setSize(binding.tvDeTimeout, 583, 44, true);
                HelperResizer.setSize(binding.constraintLayout, 756, 126, true);
                HelperResizer.setSize(binding.tvDeTimeoutCancel, 359, 118, true);
                HelperResizer.setSize(binding.tvDeTimeoutOk, 359, 118, true);

                HelperResizer.setMargin(binding.tvDeTimeout, 0, 60, 0, 0);
                HelperResizer.setMargin(binding.tvDemo, 0, 80, 0, 0);
                HelperResizer.setMargin(binding.constraintLayout, 0, 40, 0, 0);
                HelperResizer.setMargin(binding.tvDeTimeoutOk, 0, 0, 0, 60);
                dialogDTimeout.show();
            }
        });

        // Unlike the three rows above, this handler does not read or update mLastClickTime.
        binding.rlContinueCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialogConC = new Dialog(AdvancedOptions.this);
                Window window = dialogConC.getWindow();
                window.requestFeature(Window.FEATURE_NO_TITLE);

                ContinueconnectPopupBinding binding = ContinueconnectPopupBinding.inflate(getLayoutInflater());

                dialogConC.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogConC.setContentView(binding.getRoot());
                binding.tvConCCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogConC.dismiss();
                    }
                });

                binding.tvConCOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (binding.edtConC.getText().toString().isEmpty()) {
                            Toast.makeText(AdvancedOptions.this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();
                        } else {
                            String count = binding.edtConC.getText().toString();
                            // Same arithmetic as the retry-after dialog: entering 2 disables after
                            // 1000 ms and re-enables at 2000 ms.
                            int time = (Integer.parseInt(count) - 1) * 1000;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (bluetoothAdapter.isEnabled()) {
                                        bluetoothAdapter.disable();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter.enable();
                                            }
                                        }
                                    }, 1000);
                                }
                            }, time);

                            // The local binding hides the activity's field here, so the outer
                            // instance is named explicitly to write the entered text into the
                            // screen's label.
                            AdvancedOptions.this.binding.tvContinueCon1.setText(count);
                            // The label is updated before the dismiss and holds the raw entered
                            // text, not the computed delay.
                            dialogConC.dismiss();
                        }
                    }
                });

                HelperResizer.getheightandwidth(getApplicationContext());
                HelperResizer.setSize(binding.baseConCfLay, 892, 720, true);
                HelperResizer.setSize(binding.tvConC, 713, 44, true);
                HelperResizer.setSize(binding.constraintLayout, 756, 126, true);
                HelperResizer.setSize(binding.tvConCCancel, 359, 118, true);
                HelperResizer.setSize(binding.tvConCOk, 359, 118, true);

                HelperResizer.setMargin(binding.tvConC, 0, 60, 0, 0);
                HelperResizer.setMargin(binding.tvDemo, 0, 80, 0, 0);
                HelperResizer.setMargin(binding.constraintLayout, 0, 40, 0, 0);
                HelperResizer.setMargin(binding.tvConCOk, 0, 0, 0, 60);


                dialogConC.show();
            }
        });

        // The image swap and the flag change happen together in each branch, so the image shown
        // always matches isChecked.
        binding.rlNotificationIcon.setOnClickListener(view -> {

            if (!isChecked) {
                binding.rlNotificationIcon.setImageResource(R.drawable.notification_icon_button_clicked);
                isChecked = true;
            }else {
                binding.rlNotificationIcon.setImageResource(R.drawable.notification_icon_button_unclicked);
                isChecked = false;

            }
        });

    }

    /**
     * Sizes and margins for the main screen's views; called once from onCreate after the binding
     * exists.
     */
    private void resize() {


        // Receives the activity itself, whereas the dialog handlers pass the application context.
        HelperResizer.getheightandwidth(this);

        // The retry-after row gets 201 as its second number, while the other four rows use 241.
        HelperResizer.setSize(binding.rlRetryC, 998, 241, true);
        HelperResizer.setSize(binding.rlRetryAf, 998, 201, true);
        HelperResizer.setSize(binding.rlDTimeout, 998, 241, true);
        HelperResizer.setSize(binding.rlContinueCon, 998, 241, true);
        HelperResizer.setSize(binding.rlNotificationIcon, 998, 241, true);
        HelperResizer.setSize(binding.imgAdvancedBack, 92, 92, true);
        HelperResizer.setSize(binding.logo, 505, 374, true);
        HelperResizer.setSize(binding.tvAdvancedHeader, 395, 47, true);

        HelperResizer.setMargin(binding.imgAdvancedBack, 40, 0, 0, 0);
        HelperResizer.setMargin(binding.rlRetryC, 0, 30, 0, 0);
        HelperResizer.setMargin(binding.rlRetryAf, 0, 40, 0, 0);
        HelperResizer.setMargin(binding.rlDTimeout, 0, 40, 0, 0);
        // The continue-connect row also gets a left margin of 40, which its sibling rows do not.
        HelperResizer.setMargin(binding.rlContinueCon, 40, 40, 0, 0);
        HelperResizer.setMargin(binding.rlNotificationIcon, 0, 40, 0, 0);
        HelperResizer.setMargin(binding.tvContinueCon, 50, 40, 0, 0);
        // This label has only a bottom margin; its text is replaced when the continue-connect
        // dialog is confirmed.
        HelperResizer.setMargin(binding.tvContinueCon1, 0, 0, 0, 50);
    }


}
