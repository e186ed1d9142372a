/*
 * Binds the activity_privacy_policy layout: a RelativeLayout root holding a WebView and three
 * other required views. inflate defers to bind, which finds each view by id and throws naming the
 * first missing one; otherwise it builds a binding whose fields never change.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final RelativeLayout relayMain;

  /**
   * Here the view is a TextView, while the main-screen binding binds the same id name to an
   * ImageView; each binding casts to the class used in its own layout.
   */
  @NonNull
  public final TextView tvMainHeader;

  @NonNull
  public final WebView wvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainBack, @NonNull RelativeLayout relayMain,
      @NonNull TextView tvMainHeader, @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.imgMainBack = imgMainBack;
    this.relayMain = relayMain;
    this.tvMainHeader = tvMainHeader;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root even when a parent is given; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup and read only after a break, so the error always names
    // the lookup that failed.
    missingId: {
      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.relayMain;
      RelativeLayout relayMain = ViewBindings.findChildViewById(rootView, id);
      if (relayMain == null) {
        break missingId;
      }

      id = R.id.tvMainHeader;
      // The inferred cast to TextView throws ClassCastException if this layout's view with that id
      // is of another class, such as an ImageView.
      TextView tvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeader == null) {
        break missingId;
      }

      id = R.id.wv_privacy_policy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, imgMainBack, relayMain,
          tvMainHeader, wvPrivacyPolicy);
    }
    // The message carries the full resource name rather than the number, so a layout missing
    // wv_privacy_policy is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
