/*
 * Holds the twelve required child views of the activity_exit layout as final fields, among them a
 * Guideline, a nested ConstraintLayout and image views. Both inflate methods build the layout and
 * forward its root to bind. bind looks up each child by id, stops at the first one it cannot find,
 * and only after all succeed calls the private constructor. Instances therefore never carry a null
 * field, and their only state is these references fixed at creation.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ActivityExitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a view in the hierarchy, so it is looked up and checked for null like every
     * other child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgStar1;

    @NonNull
    public final ImageView imgStar2;

    @NonNull
    public final ImageView imgStar3;

    @NonNull
    public final ImageView imgStar4;

    @NonNull
    public final ImageView imgStar5;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ConstraintLayout rateDialog;

    @NonNull
    public final ImageView textData;

    /**
     * Reached only from bind, whose null checks stand in for any here.
     */
    private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView imgCancel, @NonNull ImageView imgIcon, @NonNull ImageView imgRate,
            @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
            @NonNull ImageView imgStar4, @NonNull ImageView imgStar5, @NonNull ImageView ivExit,
            @NonNull ConstraintLayout rateDialog, @NonNull ImageView textData) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imgCancel = imgCancel;
        this.imgIcon = imgIcon;
        this.imgRate = imgRate;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.ivExit = ivExit;
        this.rateDialog = rateDialog;
        this.textData = textData;
    }

    /**
     * Returns the root passed to bind, already typed as ConstraintLayout by the cast there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing null and false leaves the root unattached and without layout params from a
     * container.
     */
    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than parent.
     * When attachToParent is true the root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported when several are missing. With imgStar4
     * and textData both absent, the seven lookups before imgStar4 succeed, the break happens
     * there, and only imgStar4 appears in the message. A view of the wrong type under a listed id
     * fails earlier, with ClassCastException at the assignment.
     */
    @NonNull
    public static ActivityExitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgRate;
            ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.imgStar1;
            ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
            if (imgStar1 == null) {
                break missingId;
            }

            id = R.id.imgStar2;
            ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
            if (imgStar2 == null) {
                break missingId;
            }

            id = R.id.imgStar3;
            ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
            if (imgStar3 == null) {
                break missingId;
            }

            id = R.id.imgStar4;
            ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
            if (imgStar4 == null) {
                break missingId;
            }

            id = R.id.imgStar5;
            ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
            if (imgStar5 == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rateDialog;
            ConstraintLayout rateDialog = ViewBindings.findChildViewById(rootView, id);
            if (rateDialog == null) {
                break missingId;
            }

            id = R.id.textData;
            ImageView textData = ViewBindings.findChildViewById(rootView, id);
            if (textData == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the view passed to bind is a
            // ConstraintLayout.
            return new ActivityExitBinding((ConstraintLayout) rootView, guideline, imgCancel, imgIcon, imgRate,
                    imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, ivExit, rateDialog, textData);
        }
        // getResourceName turns the saved id into its package:type/entry name, so the message
        // shows, for example, id/imgStar4 rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
