/*
 * Binds the activity_start layout. Its ConstraintLayout root holds a NativeAdView from Google
 * Mobile Ads, text, image, button and rating views with ad_ ids, and the start, privacy, rate and
 * share controls. inflate builds the tree and passes its root to bind. bind resolves all nineteen
 * children by id in a fixed order, throws on the first missing one, and otherwise hands them to
 * the private constructor. The binding stores references only and sets no content on any view.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dratevik.bluetoothatcon.R;

/**
 * The nineteen public fields and the root are assigned once in the private constructor; since bind
 * is its only caller, none of them is ever null.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  /**
   * NativeAdView is the Google Mobile Ads container class; bind requires it like any other view,
   * so the layout cannot be bound without it in the tree.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imgStartAppName;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  /**
   * A ConstraintLayout nested inside the tree, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final RelativeLayout layCenter;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView shareText;

  /**
   * Parameter order must match the call in bind; several neighbours share a type, such as the
   * TextViews, so swapping two would still compile but bind the wrong view.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull ImageView btnStart, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView imgStartAppName, @NonNull ImageView ivPrivacy, @NonNull ImageView ivRate,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layBottom,
      @NonNull RelativeLayout layCenter, @NonNull TextView privacyText, @NonNull TextView rateText,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.btnStart = btnStart;
    this.flNativeAds = flNativeAds;
    this.imgStartAppName = imgStartAppName;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.layBottom = layBottom;
    this.layCenter = layCenter;
    this.privacyText = privacyText;
    this.rateText = rateText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's ConstraintLayout and not the parent.
    // Attaching happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Nineteen lookups follow, each storing its id in id before searching; the first null result
    // breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // Type inference makes this a cast to NativeAdView; a view of another class with this id
      // throws ClassCastException here.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.imgStartAppName;
      ImageView imgStartAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgStartAppName == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_center;
      RelativeLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, such as privacy_Text, while field names are
      // camel case; renaming an id in the layout needs the same change here.
      id = R.id.privacy_Text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; if rootView is of another class, the binding fails
      // after every lookup has succeeded.
      return new ActivityStartBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, btnStart, flNativeAds,
          imgStartAppName, ivPrivacy, ivRate, ivShare, layBottom, layCenter, privacyText, rateText,
          shareText);
    }
    // Reached only through a break; e.g. with ad_stars absent, the six earlier lookups succeed,
    // the seventh returns null, and the message names ad_stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
