/*
 * Keeps typed references to the views of the activity_available_devices layout, with a
 * RelativeLayout as root. Callers get an instance either from an inflate overload, which inflates
 * the layout and hands the root to bind, or by calling bind on a view that is already inflated.
 * bind must find all eight required children before it builds the instance. Otherwise it throws,
 * naming the first one it could not find.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ActivityAvailableDevicesBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its declared type means bind needs a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgADBack;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout ralayAD;

  @NonNull
  public final RecyclerView rvcAvailDevice;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tvADHeader;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ActivityAvailableDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imgADBack,
      @NonNull LinearLayout layADs, @NonNull ProgressBar progress,
      @NonNull RelativeLayout ralayAD, @NonNull RecyclerView rvcAvailDevice,
      @NonNull TextView text, @NonNull ImageView tvADHeader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgADBack = imgADBack;
    this.layADs = layADs;
    this.progress = progress;
    this.ralayAD = ralayAD;
    this.rvcAvailDevice = rvcAvailDevice;
    this.text = text;
    this.tvADHeader = tvADHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately, so the value passed to
    // bind stays the layout root even when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_available_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableDevicesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks stop at the first absent child. The first lookup uses the resource id
    // ad_view_container, while its field is named adViewContainer, so a missing container shows up
    // in the error as ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.imgADBack;
      ImageView imgADBack = ViewBindings.findChildViewById(rootView, id);
      if (imgADBack == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ralayAD;
      RelativeLayout ralayAD = ViewBindings.findChildViewById(rootView, id);
      if (ralayAD == null) {
        break missingId;
      }

      id = R.id.rvcAvailDevice;
      RecyclerView rvcAvailDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvcAvailDevice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvADHeader;
      ImageView tvADHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvADHeader == null) {
        break missingId;
      }

      // All eight children were found. The cast fails with ClassCastException if the inflated root
      // is not a RelativeLayout.
      return new ActivityAvailableDevicesBinding((RelativeLayout) rootView, adViewContainer,
          imgADBack, layADs, progress, ralayAD, rvcAvailDevice, text, tvADHeader);
    }
    // id still holds the lookup that failed. Its full resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
