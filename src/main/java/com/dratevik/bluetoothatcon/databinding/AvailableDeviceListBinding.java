/*
 * Binds the available_device_list layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout, a ConstraintLayout and two TextViews under it. inflate builds the view tree and
 * hands it to bind, which resolves five ids in order before calling the private constructor.
 * getRoot then returns the view that bind received. An absent id aborts binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class AvailableDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availList;

  @NonNull
  public final ImageView imgPairDevice;

  @NonNull
  public final LinearLayout linearPairLayout;

  @NonNull
  public final TextView tvDAddress;

  @NonNull
  public final TextView tvDPairName;

  private AvailableDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availList, @NonNull ImageView imgPairDevice,
      @NonNull LinearLayout linearPairLayout, @NonNull TextView tvDAddress,
      @NonNull TextView tvDPairName) {
    this.rootView = rootView;
    this.availList = availList;
    this.imgPairDevice = imgPairDevice;
    this.linearPairLayout = linearPairLayout;
    this.tvDAddress = tvDAddress;
    this.tvDPairName = tvDPairName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so bind always gets the layout root. Attaching is done
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.available_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableDeviceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup that returns null breaks out of this block, leaving id set to that view's id;
    // the only return lies inside.
    missingId: {
      id = R.id.availList;
      ConstraintLayout availList = ViewBindings.findChildViewById(rootView, id);
      if (availList == null) {
        break missingId;
      }

      id = R.id.imgPairDevice;
      ImageView imgPairDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgPairDevice == null) {
        break missingId;
      }

      id = R.id.linearPairLayout;
      LinearLayout linearPairLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPairLayout == null) {
        break missingId;
      }

      id = R.id.tvDAddress;
      TextView tvDAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDAddress == null) {
        break missingId;
      }

      id = R.id.tvDPairName;
      TextView tvDPairName = ViewBindings.findChildViewById(rootView, id);
      if (tvDPairName == null) {
        break missingId;
      }

      return new AvailableDeviceListBinding((ConstraintLayout) rootView, availList, imgPairDevice,
          linearPairLayout, tvDAddress, tvDPairName);
    }
    // Example: if tvDAddress is absent, id still equals R.id.tvDAddress, and the message ends with
    // that id's full resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
