/*
 * Binds the activity_paired_device_list layout, whose root is a RelativeLayout, to seven typed
 * child references, among them the RecyclerView. inflate builds the tree and defers to bind. bind
 * checks each child by id and throws on the first one absent; the private constructor only stores
 * what bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

/**
 * Instances come only from bind, so each field is non-null and fixed for the lifetime of the
 * binding.
 */
public final class ActivityPairedDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgDLBack;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final RelativeLayout ralayDL;

  @NonNull
  public final RecyclerView rvcPairDevice;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tvDLHeader;

  private ActivityPairedDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imgDLBack,
      @NonNull LinearLayout layADs, @NonNull RelativeLayout ralayDL,
      @NonNull RecyclerView rvcPairDevice, @NonNull TextView text, @NonNull ImageView tvDLHeader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgDLBack = imgDLBack;
    this.layADs = layADs;
    this.ralayDL = ralayDL;
    this.rvcPairDevice = rvcPairDevice;
    this.text = text;
    this.tvDLHeader = tvDLHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters for the root.
   */
  @NonNull
  public static ActivityPairedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own RelativeLayout. Attaching is done
    // by hand below when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paired_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairedDeviceListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Ids such as ad_view_container, layADs and text are also looked up by the main-screen
    // binding; the search covers only views below rootView, so the same id in another layout does
    // not interfere.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.imgDLBack;
      ImageView imgDLBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDLBack == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.ralayDL;
      RelativeLayout ralayDL = ViewBindings.findChildViewById(rootView, id);
      if (ralayDL == null) {
        break missingId;
      }

      id = R.id.rvcPairDevice;
      // The found view is cast to RecyclerView by type inference; a view of another class with
      // this id throws ClassCastException rather than reaching the missing-view path.
      RecyclerView rvcPairDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvcPairDevice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvDLHeader;
      ImageView tvDLHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDLHeader == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; a layout whose root is of another class
      // fails here even with all seven children present.
      return new ActivityPairedDeviceListBinding((RelativeLayout) rootView, adViewContainer,
          imgDLBack, layADs, ralayDL, rvcPairDevice, text, tvDLHeader);
    }
    // Reached only after a break, so id names the first absent view in lookup order; e.g. if
    // imgDLBack alone is missing, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
