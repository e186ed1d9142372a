/*
 * Collects the ten required child views of the activity_event_control layout into final fields of
 * one object. Either inflate method builds the layout and passes its root to bind, the single
 * place where the private constructor is called; bind also accepts a root inflated elsewhere.
 * Lookups run in a fixed order, and the first one that finds nothing aborts with an exception
 * naming that id, so a caller never holds a partly filled binding. The layout's root must be a
 * ConstraintLayout, since bind casts it.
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

public final class ActivityEventControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The XML id behind this field is ad_view_container, as bind shows. Renaming it in the layout
     * changes the R.id constant that bind reads, not this field name.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView imgEventBack;

    @NonNull
    public final LinearLayout layADs;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout relayEvent;

    @NonNull
    public final ImageView rlBtOn;

    @NonNull
    public final ImageView rlDConnect;

    @NonNull
    public final ImageView rlScreenON;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView tvEventHeader;

    /**
     * Only bind calls this, after every argument has passed its null check, so the fields need no
     * checks here.
     */
    private ActivityEventControlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull ImageView imgEventBack, @NonNull LinearLayout layADs, @NonNull ImageView logo,
            @NonNull RelativeLayout relayEvent, @NonNull ImageView rlBtOn, @NonNull ImageView rlDConnect,
            @NonNull ImageView rlScreenON, @NonNull TextView text, @NonNull ImageView tvEventHeader) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.imgEventBack = imgEventBack;
        this.layADs = layADs;
        this.logo = logo;
        this.relayEvent = relayEvent;
        this.rlBtOn = rlBtOn;
        this.rlDConnect = rlDConnect;
        this.rlScreenON = rlScreenON;
        this.text = text;
        this.tvEventHeader = tvEventHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent and no attaching; the root then has no container to draw layout
     * params from.
     */
    @NonNull
    public static ActivityEventControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false so the call returns the layout root itself; parent,
     * when given, still supplies layout params. A true attachToParent requires a non-null parent,
     * because addView is then called on it.
     */
    @NonNull
    public static ActivityEventControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_event_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if rlDConnect is missing, the six lookups before it succeed, the break leaves
     * id at R.id.rlDConnect, and rlScreenON, text and tvEventHeader are never looked for.
     */
    @NonNull
    public static ActivityEventControlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.imgEventBack;
            ImageView imgEventBack = ViewBindings.findChildViewById(rootView, id);
            if (imgEventBack == null) {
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

            id = R.id.relayEvent;
            RelativeLayout relayEvent = ViewBindings.findChildViewById(rootView, id);
            if (relayEvent == null) {
                break missingId;
            }

            id = R.id.rlBtOn;
            ImageView rlBtOn = ViewBindings.findChildViewById(rootView, id);
            if (rlBtOn == null) {
                break missingId;
            }

            id = R.id.rlDConnect;
            ImageView rlDConnect = ViewBindings.findChildViewById(rootView, id);
            if (rlDConnect == null) {
                break missingId;
            }

            id = R.id.rlScreenON;
            ImageView rlScreenON = ViewBindings.findChildViewById(rootView, id);
            if (rlScreenON == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvEventHeader;
            ImageView tvEventHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvEventHeader == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here, after
            // all ten children were found.
            return new ActivityEventControlBinding((ConstraintLayout) rootView, adViewContainer, imgEventBack,
                    layADs, logo, relayEvent, rlBtOn, rlDConnect, rlScreenON, text, tvEventHeader);
        }
        // The resource name, in package:type/entry form, replaces the bare integer in the message,
        // for example one ending in id/rlDConnect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
