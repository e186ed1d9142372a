/*
 * Settings hub whose rows open the system Bluetooth settings, the paired and available device
 * screens, a profiles dialog and the system notification tone picker. The picker is started with
 * request code 5, and its answer comes back through onActivityResult, which saves the tone and
 * shows its title. The static helpers toggle and loadBanner are shared with other screens such as
 * EventControl, which pass their own row, flag and ad unit.
 */
package com.dratevik.bluetoothatcon.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.databinding.ActivityGenralBinding;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * General settings: the system Bluetooth settings, the paired and available device lists, the
 * profiles dialog, the notification tone and the last-device toggle.
 */
public class General extends AppCompatActivity {
    private ActivityGenralBinding binding;
    private long mLastClickTime = 0;
    boolean isChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGenralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgGeneralBack, 92, 92, true);
        HelperResizer.setMargin(binding.imgGeneralBack, 40, 0, 0, 0);
        loadBanner(this, binding.adViewContainer, binding.layADs, SplashScreen.banner_general);

        binding.imgGeneralBack.setOnClickListener(view -> {
            // Same 1500 ms debounce as EventControl: a tap 1000 ms after the last accepted one is
            // ignored and does not move mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.rLPairD.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        binding.rlDeviceList.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), PairedDeviceList.class)));
        binding.rlAvailDeviceList.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), AvailableDevices.class)));

        binding.rlProfiles.setOnClickListener(view -> {
            // A new dialog is built on each tap and only shows the popup_profiles layout; no
            // listeners are set on its views here.
            Dialog dialog = new Dialog(General.this);
            // requestFeature has to come before setContentView, because Android rejects a window
            // feature request once content has been added.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.popup_profiles);
            dialog.show();
        });

        binding.rlNotification.setOnClickListener(view -> {
            Intent ringtoneIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
            // A null existing URI means the picker opens with no tone preselected.
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
            // The 5 must match the requestCode check in onActivityResult, or the picked tone is
            // never saved.
            startActivityForResult(ringtoneIntent, 5);
        });

        // Same clicked/unclicked toggle as AdvancedOptions' notification-icon row.
        binding.rlSetLastDevice.setOnClickListener(view -> isChecked = toggle(binding.rlSetLastDevice, isChecked, R.drawable.set_last_device_clicked, R.drawable.set_last_device_unclicked));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved under the same file and key as the Bluetooth screen, where ForegroundService reads
        // the tone. Choosing silence returns a null URI and clears it.
        if (resultCode == RESULT_OK && requestCode == 5) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            getSharedPreferences("RingtoneSharedPreferences", Context.MODE_PRIVATE).edit()
                    .putString("choosenRing", uri == null ? null : uri.toString()).apply();
            binding.tvNotification1.setText(uri == null ? "None" : RingtoneManager.getRingtone(this, uri).getTitle(this));
        }
    }

    /**
     * Swaps the row between its clicked and unclicked image and returns the new state.
     */
    static boolean toggle(ImageView row, boolean isChecked, int clicked, int unclicked) {
        // With isChecked false the clicked image is set and true is returned. The caller must
        // store the result, as each listener assigns it back to its own flag.
        row.setImageResource(isChecked ? unclicked : clicked);
        return !isChecked;
    }

    /**
     * Adds an anchored adaptive banner for the unit to the container, and reserves its height in
     * layADs, as MainActivity does.
     */
    static void loadBanner(AppCompatActivity activity, FrameLayout container, View layADs, String unitId) {
        // A new AdView is created on each call, so calling this twice on the same container adds
        // two banners.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        container.addView(adView);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The adaptive size takes the width in dp: 1080 pixels at density 2.75 give 392 dp after
        // the int cast.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
        // The height comes back in dp and is converted to pixels so that the reserved space
        // matches the banner.
        layADs.getLayoutParams().height = (int) MainActivity.convertDpToPixel(adSize.getHeight(), activity);
        // The size is set before loadAd, since an AdView needs its size before it loads.
        adView.setAdSize(adSize);
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }
}
