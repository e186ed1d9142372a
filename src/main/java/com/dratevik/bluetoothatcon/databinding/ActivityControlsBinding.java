/*
 * Gathers the child views of the activity_controls layout into one object of final fields, so
 * callers can use them without repeated lookups. Both inflate methods build the layout and then
 * hand its root to bind, which can also be called directly on a root inflated elsewhere. bind
 * finds all twelve children by id and only then calls the private constructor, so an instance is
 * either complete or never made. A missing id, a child of the wrong type, or a root that is not a
 * ConstraintLayout makes bind throw.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ActivityControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgControlBack;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout rLCalls;

    @NonNull
    public final ConstraintLayout rLCharge;

    @NonNull
    public final RelativeLayout relayControl;

    @NonNull
    public final ImageView rlAutoBTOff;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCalls;

    @NonNull
    public final TextView tvCalls1;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvCharge1;

    @NonNull
    public final ImageView tvControlHeader;

    /**
     * Private so that bind is the only caller; it stores the views as given and checks nothing
     * itself.
     */
    private ActivityControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgControlBack,
            @NonNull ImageView logo, @NonNull ConstraintLayout rLCalls, @NonNull ConstraintLayout rLCharge,
            @NonNull RelativeLayout relayControl, @NonNull ImageView rlAutoBTOff, @NonNull TextView text,
            @NonNull TextView tvCalls, @NonNull TextView tvCalls1, @NonNull TextView tvCharge,
            @NonNull TextView tvCharge1, @NonNull ImageView tvControlHeader) {
        this.rootView = rootView;
        this.imgControlBack = imgControlBack;
        this.logo = logo;
        this.rLCalls = rLCalls;
        this.rLCharge = rLCharge;
        this.relayControl = relayControl;
        this.rlAutoBTOff = rlAutoBTOff;
        this.text = text;
        this.tvCalls = tvCalls;
        this.tvCalls1 = tvCalls1;
        this.tvCharge = tvCharge;
        this.tvCharge1 = tvCharge1;
        this.tvControlHeader = tvControlHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The flag is not forwarded to the inflater, because with true it would return the parent
     * instead of the layout root that bind needs. Attaching is done afterwards by hand, so a true
     * flag with a null parent throws NullPointerException from addView.
     */
    @NonNull
    public static ActivityControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in field order, and the first miss stops the search. If tvCalls were absent,
     * the seven lookups before it succeed, the break leaves id at R.id.tvCalls, and later ids are
     * never tried. A view found under an id but of another type fails with ClassCastException at
     * its assignment, not at the null check.
     */
    @NonNull
    public static ActivityControlsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.imgControlBack;
            ImageView imgControlBack = ViewBindings.findChildViewById(rootView, id);
            if (imgControlBack == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.rLCalls;
            ConstraintLayout rLCalls = ViewBindings.findChildViewById(rootView, id);
            if (rLCalls == null) {
                break missingId;
            }

            id = R.id.rLCharge;
            ConstraintLayout rLCharge = ViewBindings.findChildViewById(rootView, id);
            if (rLCharge == null) {
                break missingId;
            }

            id = R.id.relayControl;
            RelativeLayout relayControl = ViewBindings.findChildViewById(rootView, id);
            if (relayControl == null) {
                break missingId;
            }

            id = R.id.rlAutoBTOff;
            ImageView rlAutoBTOff = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoBTOff == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvCalls;
            TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvCalls == null) {
                break missingId;
            }

            id = R.id.tvCalls1;
            TextView tvCalls1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCalls1 == null) {
                break missingId;
            }

            id = R.id.tvCharge;
            TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tvCharge1;
            TextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge1 == null) {
                break missingId;
            }

            id = R.id.tvControlHeader;
            ImageView tvControlHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvControlHeader == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind gets a view other than a
            // ConstraintLayout, even with every child found.
            return new ActivityControlsBinding((ConstraintLayout) rootView, imgControlBack, logo, rLCalls, rLCharge,
                    relayControl, rlAutoBTOff, text, tvCalls, tvCalls1, tvCharge, tvCharge1, tvControlHeader);
        }
        // getResourceName gives the package:type/entry form, so in the example above the message
        // ends in id/tvCalls rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
