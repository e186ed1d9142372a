/*
 * Binds the activity_splash_screen layout: a ConstraintLayout root with a guideline and three
 * images. inflate builds the tree and calls bind, which requires all four children by id and
 * throws naming the first one missing.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, yet bind still
   * requires it to be present with its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAppName;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgSplashLogo;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgAppName, @NonNull ImageView imgLoad,
      @NonNull ImageView imgSplashLogo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgAppName = imgAppName;
    this.imgLoad = imgLoad;
    this.imgSplashLogo = imgSplashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // The inflate call above never attaches, so the root is added here at most once and only on
    // request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The guideline is looked up first; if it and an image are both missing, the message names
      // the guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgAppName;
      ImageView imgAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgAppName == null) {
        break missingId;
      }

      id = R.id.imgLoad;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.imgSplashLogo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, guideline, imgAppName,
          imgLoad, imgSplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
