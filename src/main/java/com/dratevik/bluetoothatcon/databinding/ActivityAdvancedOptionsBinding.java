/*
 * Keeps typed references to the views of the activity_advanced_options layout, so callers do not
 * have to look up each child by id. Both inflate overloads inflate that layout and pass its root
 * to bind, and bind can also be called on a view that is already inflated. bind finds each
 * required child by id and throws if any is absent. Only after all are found does it build the
 * immutable instance, whose getRoot returns the ConstraintLayout root.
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

public final class ActivityAdvancedOptionsBinding implements ViewBinding {
  /**
   * This is the view that bind received, exposed only through getRoot. Because of its declared
   * type, bind needs a ConstraintLayout at the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdvancedBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout ralyAdvanced;

  @NonNull
  public final ConstraintLayout rlContinueCon;

  @NonNull
  public final ImageView rlDTimeout;

  @NonNull
  public final ImageView rlNotificationIcon;

  @NonNull
  public final ImageView rlRetryAf;

  @NonNull
  public final ImageView rlRetryC;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tvAdvancedHeader;

  @NonNull
  public final TextView tvContinueCon;

  @NonNull
  public final TextView tvContinueCon1;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ActivityAdvancedOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdvancedBack, @NonNull ImageView logo,
      @NonNull RelativeLayout ralyAdvanced, @NonNull ConstraintLayout rlContinueCon,
      @NonNull ImageView rlDTimeout, @NonNull ImageView rlNotificationIcon,
      @NonNull ImageView rlRetryAf, @NonNull ImageView rlRetryC, @NonNull TextView text,
      @NonNull ImageView tvAdvancedHeader, @NonNull TextView tvContinueCon,
      @NonNull TextView tvContinueCon1) {
    this.rootView = rootView;
    this.imgAdvancedBack = imgAdvancedBack;
    this.logo = logo;
    this.ralyAdvanced = ralyAdvanced;
    this.rlContinueCon = rlContinueCon;
    this.rlDTimeout = rlDTimeout;
    this.rlNotificationIcon = rlNotificationIcon;
    this.rlRetryAf = rlRetryAf;
    this.rlRetryC = rlRetryC;
    this.text = text;
    this.tvAdvancedHeader = tvAdvancedHeader;
    this.tvContinueCon = tvContinueCon;
    this.tvContinueCon1 = tvContinueCon1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params here.
    // Attaching by hand on the next line means bind still gets the layout's own root, not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_advanced_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedOptionsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order and the first absent view ends the block, so only that id
    // is reported even if later views are also absent. For example, if logo is missing,
    // imgAdvancedBack has already been found and id still holds R.id.logo when the block exits.
    missingId: {
      id = R.id.imgAdvancedBack;
      ImageView imgAdvancedBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvancedBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ralyAdvanced;
      RelativeLayout ralyAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (ralyAdvanced == null) {
        break missingId;
      }

      id = R.id.rlContinueCon;
      ConstraintLayout rlContinueCon = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueCon == null) {
        break missingId;
      }

      id = R.id.rlDTimeout;
      ImageView rlDTimeout = ViewBindings.findChildViewById(rootView, id);
      if (rlDTimeout == null) {
        break missingId;
      }

      id = R.id.rlNotificationIcon;
      ImageView rlNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationIcon == null) {
        break missingId;
      }

      id = R.id.rlRetryAf;
      ImageView rlRetryAf = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryAf == null) {
        break missingId;
      }

      id = R.id.rlRetryC;
      ImageView rlRetryC = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryC == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAdvancedHeader;
      ImageView tvAdvancedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedHeader == null) {
        break missingId;
      }

      id = R.id.tvContinueCon;
      TextView tvContinueCon = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCon == null) {
        break missingId;
      }

      id = R.id.tvContinueCon1;
      TextView tvContinueCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCon1 == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityAdvancedOptionsBinding((ConstraintLayout) rootView, imgAdvancedBack, logo,
          ralyAdvanced, rlContinueCon, rlDTimeout, rlNotificationIcon, rlRetryAf, rlRetryC, text,
          tvAdvancedHeader, tvContinueCon, tvContinueCon1);
    }
    // getResourceName returns the package:type/entry form, for example one ending in id/logo. That
    // makes the message name the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
