/*
 * Shows a privacy policy HTML page bundled in the app's assets inside a full-screen WebView, with
 * a back image that HelperResizer sizes and that calls onBackPressed.
 */
package com.dratevik.bluetoothatcon.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;

public class Privacy_Policy extends AppCompatActivity {
    WebView wv;
 @Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.getheightandwidth(Privacy_Policy.this);

        HelperResizer.setSize(findViewById(R.id.imgMainBack), 92, 92, true);

        findViewById(R.id.imgMainBack).setOnClickListener(v -> onBackPressed());

        wv = findViewById(R.id.wv_privacy_policy);
        wv.loadUrl("file:///android_asset/privacy_new_1.html");
        wv.requestFocus();
    }
}
