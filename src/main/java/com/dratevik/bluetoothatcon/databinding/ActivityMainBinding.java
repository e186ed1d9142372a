/*
 * Gives typed access to the views of the activity_main layout. An inflate call builds the view
 * tree from the layout resource and passes its root to bind. bind finds each required child by id,
 * fails on the first one absent, and otherwise hands all fourteen to the private constructor. The
 * resulting object holds only those view references, and getRoot returns the same root that was
 * bound.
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

/**
 * Every public field is final and non-null once built, because the only constructor is private and
 * bind calls it only after every lookup has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView bluetoothSwitch;

  @NonNull
  public final ImageView btnAdvanced;

  @NonNull
  public final ImageView btnControl;

  @NonNull
  public final ImageView btnEvent;

  @NonNull
  public final ImageView btnGeneral;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relayMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tvBluetooth;

  @NonNull
  public final ImageView tvMainHeader;

  /**
   * Stores views that bind has already resolved and does no checks of its own, so the non-null
   * guarantee on each field rests entirely on bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView bluetoothSwitch,
      @NonNull ImageView btnAdvanced, @NonNull ImageView btnControl, @NonNull ImageView btnEvent,
      @NonNull ImageView btnGeneral, @NonNull ImageView imgMainBack, @NonNull RelativeLayout lay1,
      @NonNull LinearLayout layADs, @NonNull ImageView logo, @NonNull RelativeLayout relayMain,
      @NonNull TextView text, @NonNull ImageView tvBluetooth, @NonNull ImageView tvMainHeader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bluetoothSwitch = bluetoothSwitch;
    this.btnAdvanced = btnAdvanced;
    this.btnControl = btnControl;
    this.btnEvent = btnEvent;
    this.btnGeneral = btnGeneral;
    this.imgMainBack = imgMainBack;
    this.lay1 = lay1;
    this.layADs = layADs;
    this.logo = logo;
    this.relayMain = relayMain;
    this.text = text;
    this.tvBluetooth = tvBluetooth;
    this.tvMainHeader = tvMainHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root element's layout_*
   * attributes into layout parameters, and the view stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root, and bind needs the layout's own root; passing parent still lets it generate
    // fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the id of the lookup last tried, so after a break it names the absent view.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; e.g. with both logo and text absent, the message names logo.
      id = R.id.ad_view_container;
      // findChildViewById is generic, so this assignment casts the found view to FrameLayout; a
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the missing-view path.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bluetoothSwitch;
      ImageView bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.btnAdvanced;
      ImageView btnAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanced == null) {
        break missingId;
      }

      id = R.id.btnControl;
      ImageView btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btnEvent;
      ImageView btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btnGeneral;
      ImageView btnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneral == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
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

      id = R.id.relayMain;
      RelativeLayout relayMain = ViewBindings.findChildViewById(rootView, id);
      if (relayMain == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      ImageView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvMainHeader;
      ImageView tvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeader == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root class
      // throws ClassCastException even when all children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewContainer, bluetoothSwitch,
          btnAdvanced, btnControl, btnEvent, btnGeneral, imgMainBack, lay1, layADs, logo,
          relayMain, text, tvBluetooth, tvMainHeader);
    }
    // Reached only through a break. The resource name, e.g.
    // "com.dratevik.bluetoothatcon:id/logo", makes the message readable where the bare
    // integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
