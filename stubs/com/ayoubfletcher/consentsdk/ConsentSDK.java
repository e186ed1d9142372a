// Stand-in for ConsentSDK: no consent service is reachable here; the EEA check uses the device locale and consent is a plain local dialog.
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ConsentSDK {

    // EU members plus Iceland, Liechtenstein and Norway.
    private static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO"));

    private final Context context;
    private final String logTag;
    private final String privacyPolicyUrl;
    private final String publisherId;

    private ConsentSDK(Builder builder) {
        this.context = builder.context;
        this.logTag = builder.logTag;
        this.privacyPolicyUrl = builder.privacyPolicyUrl;
        this.publisherId = builder.publisherId;
    }

    /**
     * This stub reads the first locale's country, so a de-rDE configuration counts as EEA; the
     * real library returns what Google's consent information last reported.
     */
    public static boolean isUserLocationWithinEea(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return country != null && EEA_COUNTRIES.contains(country.toUpperCase(Locale.ROOT));
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    public void checkConsent(final ConsentCallback callback) {
        Log.d(logTag, "Asking for consent");

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView text = new TextView(context);
        text.setAutoLinkMask(Linkify.WEB_URLS);
        String policy = privacyPolicyUrl == null ? "" : privacyPolicyUrl;
        text.setText("This app shows ads. Please read our privacy policy: " + policy);
        layout.addView(text);

        Button agree = new Button(context);
        agree.setText("I agree");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(logTag, "Consent given");
                if (callback != null) {
                    // This stub always passes true, whatever the location, and only after the
                    // agree tap; the real library reports whether the request location is in the
                    // EEA or unknown.
                    callback.onResult(true);
                }
            }
        });
        layout.addView(agree);

        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        Builder.dialog = dialog;
        dialog.show();
    }

    public abstract static class ConsentCallback {
        public abstract void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {

        public static Dialog dialog;

        private final Context context;
        private String logTag = "ConsentSDK";
        private String privacyPolicyUrl;
        private String publisherId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            this.logTag = tag;
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            this.privacyPolicyUrl = url;
            return this;
        }

        public Builder addPublisherId(String id) {
            this.publisherId = id;
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
