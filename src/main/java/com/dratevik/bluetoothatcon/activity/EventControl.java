/*
 * Full-screen screen with three toggle rows, a debounced back button and a banner. Each row's
 * state lives only in its own boolean field. General.toggle swaps the row image and returns the
 * new value, and the click listener stores that value back into the field. Nothing saves these
 * flags, so each new instance of the screen starts with all three false.
 */
package com.dratevik.bluetoothatcon.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityEventControlBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

/**
 * Event control: three rows (Bluetooth on, device connect, screen on), each a clicked/unclicked
 * toggle.
 */
public class EventControl extends AppCompatActivity {
    private ActivityEventControlBinding binding;
    private long mLastClickTime = 0;
    boolean isCheckedBtOn = false;
    boolean isCheckedDConnect = false;
    boolean isCheckedScreenOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityEventControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setSize and setMargin, which scale from the size it records. On a
        // 720-pixel-wide screen the 92 design pixels become 720 * 92 / 1080 = 61, and the 40
        // margin becomes 26.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgEventBack, 92, 92, true);
        HelperResizer.setMargin(binding.imgEventBack, 40, 0, 0, 0);
        General.loadBanner(this, binding.adViewContainer, binding.layADs, SplashScreen.banner_event_control);

        binding.imgEventBack.setOnClickListener(view -> {
            // Taps within 1500 ms of the last accepted tap are dropped, so a double tap calls
            // onBackPressed only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.rlBtOn.setOnClickListener(view -> isCheckedBtOn = General.toggle(binding.rlBtOn, isCheckedBtOn, R.drawable.bt_on_clicked, R.drawable.bt_on_unclicked));
        binding.rlDConnect.setOnClickListener(view -> isCheckedDConnect = General.toggle(binding.rlDConnect, isCheckedDConnect, R.drawable.device_connect_clicked, R.drawable.device_connect_unclicked));
        binding.rlScreenON.setOnClickListener(view -> isCheckedScreenOn = General.toggle(binding.rlScreenON, isCheckedScreenOn, R.drawable.screen_on_clicked, R.drawable.screen_on_unclicked));
    }
}
