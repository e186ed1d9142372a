/*
 * Binds the devicetimeout_popup layout, whose ConstraintLayout root holds two ConstraintLayouts,
 * an EditText, three ImageViews and a TextView. Inflating and binding run in that order: inflate
 * builds the tree, bind resolves the seven ids one by one, and the private constructor stores
 * them. A missing id aborts binding with a NullPointerException naming its resource.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class DevicetimeoutPopupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseDTimeoutLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtDeTimeout;

  @NonNull
  public final ImageView tvDeTimeout;

  @NonNull
  public final ImageView tvDeTimeoutCancel;

  @NonNull
  public final ImageView tvDeTimeoutOk;

  @NonNull
  public final TextView tvDemo;

  private DevicetimeoutPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseDTimeoutLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtDeTimeout, @NonNull ImageView tvDeTimeout,
      @NonNull ImageView tvDeTimeoutCancel, @NonNull ImageView tvDeTimeoutOk,
      @NonNull TextView tvDemo) {
    this.rootView = rootView;
    this.baseDTimeoutLay = baseDTimeoutLay;
    this.constraintLayout = constraintLayout;
    this.edtDeTimeout = edtDeTimeout;
    this.tvDeTimeout = tvDeTimeout;
    this.tvDeTimeoutCancel = tvDeTimeoutCancel;
    this.tvDeTimeoutOk = tvDeTimeoutOk;
    this.tvDemo = tvDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicetimeoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicetimeoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout params even though attach is false. With
    // attachToParent true, the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.devicetimeout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicetimeoutPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is declared before the block so that a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.baseDTimeoutLay;
      ConstraintLayout baseDTimeoutLay = ViewBindings.findChildViewById(rootView, id);
      if (baseDTimeoutLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtDeTimeout;
      EditText edtDeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (edtDeTimeout == null) {
        break missingId;
      }

      id = R.id.tvDeTimeout;
      ImageView tvDeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeTimeout == null) {
        break missingId;
      }

      id = R.id.tvDeTimeoutCancel;
      ImageView tvDeTimeoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeTimeoutCancel == null) {
        break missingId;
      }

      id = R.id.tvDeTimeoutOk;
      ImageView tvDeTimeoutOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDeTimeoutOk == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // and only after all seven lookups have succeeded.
      return new DevicetimeoutPopupBinding((ConstraintLayout) rootView, baseDTimeoutLay,
          constraintLayout, edtDeTimeout, tvDeTimeout, tvDeTimeoutCancel, tvDeTimeoutOk, tvDemo);
    }
    // Example: without tvDeTimeoutOk, id is R.id.tvDeTimeoutOk, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
