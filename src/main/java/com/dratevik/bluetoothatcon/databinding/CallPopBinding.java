/*
 * Binds the call_pop layout: a ConstraintLayout root holding three ImageViews and three TextViews
 * named in pairs, another ConstraintLayout and two further ImageViews. bind checks nine child ids
 * in order and also exposes the root itself as settingPopMain. It builds the instance through the
 * private constructor only once all nine are found. inflate goes through bind, so a layout lacking
 * any of these ids surfaces as a NullPointerException naming that id.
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

public final class CallPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseCallLay;

  @NonNull
  public final ImageView radioCallBtEnable;

  @NonNull
  public final TextView radioCallBtEnabletxt;

  @NonNull
  public final ImageView radioCallED;

  @NonNull
  public final TextView radioCallEDtxt;

  @NonNull
  public final ImageView radioCallNone;

  @NonNull
  public final TextView radioCallNonetxt;

  @NonNull
  public final ConstraintLayout settingPopMain;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final ImageView tvCallCancel;

  private CallPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseCallLay, @NonNull ImageView radioCallBtEnable,
      @NonNull TextView radioCallBtEnabletxt, @NonNull ImageView radioCallED,
      @NonNull TextView radioCallEDtxt, @NonNull ImageView radioCallNone,
      @NonNull TextView radioCallNonetxt, @NonNull ConstraintLayout settingPopMain,
      @NonNull ImageView tvCall, @NonNull ImageView tvCallCancel) {
    this.rootView = rootView;
    this.baseCallLay = baseCallLay;
    this.radioCallBtEnable = radioCallBtEnable;
    this.radioCallBtEnabletxt = radioCallBtEnabletxt;
    this.radioCallED = radioCallED;
    this.radioCallEDtxt = radioCallEDtxt;
    this.radioCallNone = radioCallNone;
    this.radioCallNonetxt = radioCallNonetxt;
    this.settingPopMain = settingPopMain;
    this.tvCall = tvCall;
    this.tvCallCancel = tvCallCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params come from it even though attach is false. A
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.call_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Failed lookups break out here with id naming the missing view. Because the success path
    // returns inside, the code after the block is reached only on failure.
    missingId: {
      id = R.id.baseCallLay;
      ConstraintLayout baseCallLay = ViewBindings.findChildViewById(rootView, id);
      if (baseCallLay == null) {
        break missingId;
      }

      id = R.id.radioCallBtEnable;
      ImageView radioCallBtEnable = ViewBindings.findChildViewById(rootView, id);
      if (radioCallBtEnable == null) {
        break missingId;
      }

      id = R.id.radioCallBtEnabletxt;
      TextView radioCallBtEnabletxt = ViewBindings.findChildViewById(rootView, id);
      if (radioCallBtEnabletxt == null) {
        break missingId;
      }

      id = R.id.radioCallED;
      ImageView radioCallED = ViewBindings.findChildViewById(rootView, id);
      if (radioCallED == null) {
        break missingId;
      }

      id = R.id.radioCallEDtxt;
      TextView radioCallEDtxt = ViewBindings.findChildViewById(rootView, id);
      if (radioCallEDtxt == null) {
        break missingId;
      }

      id = R.id.radioCallNone;
      ImageView radioCallNone = ViewBindings.findChildViewById(rootView, id);
      if (radioCallNone == null) {
        break missingId;
      }

      id = R.id.radioCallNonetxt;
      TextView radioCallNonetxt = ViewBindings.findChildViewById(rootView, id);
      if (radioCallNonetxt == null) {
        break missingId;
      }

      // settingPopMain is the root itself, so no id lookup is done for it. The cast runs before
      // tvCall is sought, so a root that is not a ConstraintLayout throws ClassCastException here
      // rather than a NullPointerException for the later views.
      ConstraintLayout settingPopMain = (ConstraintLayout) rootView;

      id = R.id.tvCall;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCallCancel;
      ImageView tvCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCancel == null) {
        break missingId;
      }

      return new CallPopBinding((ConstraintLayout) rootView, baseCallLay, radioCallBtEnable,
          radioCallBtEnabletxt, radioCallED, radioCallEDtxt, radioCallNone, radioCallNonetxt,
          settingPopMain, tvCall, tvCallCancel);
    }
    // For example, a missing radioCallEDtxt yields its full resource name here, which then goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
