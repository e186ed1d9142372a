/*
 * Keeps the fifteen required child views of the activity_genral layout as final fields of one
 * object, including a FrameLayout, LinearLayout, RelativeLayout and ConstraintLayout alongside
 * image and text views. Callers either inflate through one of the inflate methods, which forwards
 * the new root to bind, or call bind on a root they already have. bind searches for the children
 * in a fixed order and exits its labeled block at the first id that yields nothing; otherwise it
 * passes all of them to the private constructor. The outcome is all or nothing: a complete
 * binding, or an exception naming the first absent id.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ActivityGenralBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its declared type relies on the cast at the end of
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from the id ad_view_container, which differs in form from this field's name; the layout
     * id is what must match when the XML changes.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView imgGeneralBack;

    @NonNull
    public final LinearLayout layADs;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView rLPairD;

    @NonNull
    public final RelativeLayout relayGeneral;

    @NonNull
    public final ImageView rlAvailDeviceList;

    @NonNull
    public final ImageView rlDeviceList;

    @NonNull
    public final ConstraintLayout rlNotification;

    @NonNull
    public final ImageView rlProfiles;

    @NonNull
    public final ImageView rlSetLastDevice;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView tvGeneralHeader;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvNotification1;

    /**
     * Only bind calls this, once all fifteen lookups have returned non-null views; the constructor
     * adds no checks.
     */
    private ActivityGenralBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull ImageView imgGeneralBack, @NonNull LinearLayout layADs, @NonNull ImageView logo,
            @NonNull ImageView rLPairD, @NonNull RelativeLayout relayGeneral, @NonNull ImageView rlAvailDeviceList,
            @NonNull ImageView rlDeviceList, @NonNull ConstraintLayout rlNotification, @NonNull ImageView rlProfiles,
            @NonNull ImageView rlSetLastDevice, @NonNull TextView text, @NonNull ImageView tvGeneralHeader,
            @NonNull TextView tvNotification, @NonNull TextView tvNotification1) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.imgGeneralBack = imgGeneralBack;
        this.layADs = layADs;
        this.logo = logo;
        this.rLPairD = rLPairD;
        this.relayGeneral = relayGeneral;
        this.rlAvailDeviceList = rlAvailDeviceList;
        this.rlDeviceList = rlDeviceList;
        this.rlNotification = rlNotification;
        this.rlProfiles = rlProfiles;
        this.rlSetLastDevice = rlSetLastDevice;
        this.text = text;
        this.tvGeneralHeader = tvGeneralHeader;
        this.tvNotification = tvNotification;
        this.tvNotification1 = tvNotification1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root gets no layout params supplied by a
     * container.
     */
    @NonNull
    public static ActivityGenralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is not handed to the inflater, because with true it would return parent
     * instead of the layout root that bind works on. The manual addView afterwards means a true
     * flag needs a non-null parent, or a NullPointerException follows.
     */
    @NonNull
    public static ActivityGenralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_genral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With rlProfiles missing, for instance, the nine lookups ahead of it succeed, the break
     * leaves id at R.id.rlProfiles, and the last five ids are never searched for. A view present
     * under a listed id but of a different type throws ClassCastException at its assignment rather
     * than reaching the null check.
     */
    @NonNull
    public static ActivityGenralBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.imgGeneralBack;
            ImageView imgGeneralBack = ViewBindings.findChildViewById(rootView, id);
            if (imgGeneralBack == null) {
                break missingId;
            }

            id = R.id.layADs;
            LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
            if (layADs == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.rLPairD;
            ImageView rLPairD = ViewBindings.findChildViewById(rootView, id);
            if (rLPairD == null) {
                break missingId;
            }

            id = R.id.relayGeneral;
            RelativeLayout relayGeneral = ViewBindings.findChildViewById(rootView, id);
            if (relayGeneral == null) {
                break missingId;
            }

            id = R.id.rlAvailDeviceList;
            ImageView rlAvailDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailDeviceList == null) {
                break missingId;
            }

            id = R.id.rlDeviceList;
            ImageView rlDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceList == null) {
                break missingId;
            }

            id = R.id.rlNotification;
            ConstraintLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rlProfiles;
            ImageView rlProfiles = ViewBindings.findChildViewById(rootView, id);
            if (rlProfiles == null) {
                break missingId;
            }

            id = R.id.rlSetLastDevice;
            ImageView rlSetLastDevice = ViewBindings.findChildViewById(rootView, id);
            if (rlSetLastDevice == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvGeneralHeader;
            ImageView tvGeneralHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralHeader == null) {
                break missingId;
            }

            id = R.id.tvNotification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tvNotification1;
            TextView tvNotification1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification1 == null) {
                break missingId;
            }

            // The cast makes bind throw ClassCastException if the root it was given is not a
            // ConstraintLayout, even after all children were found.
            return new ActivityGenralBinding((ConstraintLayout) rootView, adViewContainer, imgGeneralBack, layADs,
                    logo, rLPairD, relayGeneral, rlAvailDeviceList, rlDeviceList, rlNotification, rlProfiles,
                    rlSetLastDevice, text, tvGeneralHeader, tvNotification, tvNotification1);
        }
        // getResourceName turns the saved integer into a package:type/entry string, so the message
        // would end in id/rlProfiles for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps callers from ever holding a binding with an
        // empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
