/*
 * Binds the charger_pop layout, giving typed access to a ConstraintLayout root and the views under
 * it: one ConstraintLayout, five ImageViews and three TextViews. bind resolves nine ids in a fixed
 * order and reuses the root as settingPopMain. It calls the private constructor only after every
 * lookup succeeds. Both inflate overloads end in bind, so a layout lacking any of these ids fails
 * with a NullPointerException naming it.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ChargerPopBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as settingPopMain, so both names point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseChargeLay;

  @NonNull
  public final ImageView radioChargeBtEnable;

  @NonNull
  public final ImageView radioChargeBtEnable1;

  @NonNull
  public final TextView radioChargeBtEnable1txt;

  @NonNull
  public final TextView radioChargeBtEnabletxt;

  @NonNull
  public final ImageView radioChargeNone;

  @NonNull
  public final TextView radioChargeNonetxt;

  @NonNull
  public final ConstraintLayout settingPopMain;

  @NonNull
  public final ImageView tvChargeCancel;

  @NonNull
  public final ImageView tvCharger;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument;
   * each field is final and set once.
   */
  private ChargerPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseChargeLay, @NonNull ImageView radioChargeBtEnable,
      @NonNull ImageView radioChargeBtEnable1, @NonNull TextView radioChargeBtEnable1txt,
      @NonNull TextView radioChargeBtEnabletxt, @NonNull ImageView radioChargeNone,
      @NonNull TextView radioChargeNonetxt, @NonNull ConstraintLayout settingPopMain,
      @NonNull ImageView tvChargeCancel, @NonNull ImageView tvCharger) {
    this.rootView = rootView;
    this.baseChargeLay = baseChargeLay;
    this.radioChargeBtEnable = radioChargeBtEnable;
    this.radioChargeBtEnable1 = radioChargeBtEnable1;
    this.radioChargeBtEnable1txt = radioChargeBtEnable1txt;
    this.radioChargeBtEnabletxt = radioChargeBtEnabletxt;
    this.radioChargeNone = radioChargeNone;
    this.radioChargeNonetxt = radioChargeNonetxt;
    this.settingPopMain = settingPopMain;
    this.tvChargeCancel = tvChargeCancel;
    this.tvCharger = tvCharger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargerPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's root and bind receives it.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.charger_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargerPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is kept outside the block so that, after any break, it still names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.baseChargeLay;
      ConstraintLayout baseChargeLay = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeLay == null) {
        break missingId;
      }

      id = R.id.radioChargeBtEnable;
      ImageView radioChargeBtEnable = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeBtEnable == null) {
        break missingId;
      }

      id = R.id.radioChargeBtEnable1;
      ImageView radioChargeBtEnable1 = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeBtEnable1 == null) {
        break missingId;
      }

      id = R.id.radioChargeBtEnable1txt;
      TextView radioChargeBtEnable1txt = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeBtEnable1txt == null) {
        break missingId;
      }

      id = R.id.radioChargeBtEnabletxt;
      TextView radioChargeBtEnabletxt = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeBtEnabletxt == null) {
        break missingId;
      }

      id = R.id.radioChargeNone;
      ImageView radioChargeNone = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeNone == null) {
        break missingId;
      }

      id = R.id.radioChargeNonetxt;
      TextView radioChargeNonetxt = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeNonetxt == null) {
        break missingId;
      }

      // settingPopMain gets no lookup: it is the root cast to ConstraintLayout. This cast runs
      // after seven lookups and before tvChargeCancel, so a root of another type throws
      // ClassCastException at this point.
      ConstraintLayout settingPopMain = (ConstraintLayout) rootView;

      id = R.id.tvChargeCancel;
      ImageView tvChargeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCancel == null) {
        break missingId;
      }

      id = R.id.tvCharger;
      ImageView tvCharger = ViewBindings.findChildViewById(rootView, id);
      if (tvCharger == null) {
        break missingId;
      }

      return new ChargerPopBinding((ConstraintLayout) rootView, baseChargeLay, radioChargeBtEnable,
          radioChargeBtEnable1, radioChargeBtEnable1txt, radioChargeBtEnabletxt, radioChargeNone,
          radioChargeNonetxt, settingPopMain, tvChargeCancel, tvCharger);
    }
    // Example: if tvCharger is absent, id is R.id.tvCharger, and its full resource name is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
