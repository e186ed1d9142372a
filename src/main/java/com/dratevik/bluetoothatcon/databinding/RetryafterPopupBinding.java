/*
 * Gives typed access to the views of the retry-after popup layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the seven required children by id in a
 * fixed order and calls the private constructor only when every one is present. Callers then use
 * the public final fields to read or wire the views, and getRoot to place the popup on screen.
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

/**
 * Holds typed handles to the views of R.layout.retryafter_popup. Once bind returns, all fields are
 * non-null. Despite the tv prefix, tvRetryAfter, tvRetryAfterCancel and tvRetryAfterOk are
 * ImageViews.
 */
public final class RetryafterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseRetryAfterLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtRetryAfter;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final ImageView tvRetryAfter;

  @NonNull
  public final ImageView tvRetryAfterCancel;

  @NonNull
  public final ImageView tvRetryAfterOk;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked for null.
   */
  private RetryafterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRetryAfterLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtRetryAfter, @NonNull TextView tvDemo, @NonNull ImageView tvRetryAfter,
      @NonNull ImageView tvRetryAfterCancel, @NonNull ImageView tvRetryAfterOk) {
    this.rootView = rootView;
    this.baseRetryAfterLay = baseRetryAfterLay;
    this.constraintLayout = constraintLayout;
    this.edtRetryAfter = edtRetryAfter;
    this.tvDemo = tvDemo;
    this.tvRetryAfter = tvRetryAfter;
    this.tvRetryAfterCancel = tvRetryAfterCancel;
    this.tvRetryAfterOk = tvRetryAfterOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the layout's outermost view, not
    // baseRetryAfterLay.
    return rootView;
  }

  @NonNull
  public static RetryafterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned tree is detached, and the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryafterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: inflate with true would return parent rather than the
    // layout's root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.retryafter_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryafterPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw after it.
    missingId: {
      id = R.id.baseRetryAfterLay;
      ConstraintLayout baseRetryAfterLay = ViewBindings.findChildViewById(rootView, id);
      if (baseRetryAfterLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtRetryAfter;
      EditText edtRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (edtRetryAfter == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvRetryAfter;
      ImageView tvRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfter == null) {
        break missingId;
      }

      id = R.id.tvRetryAfterCancel;
      ImageView tvRetryAfterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfterCancel == null) {
        break missingId;
      }

      id = R.id.tvRetryAfterOk;
      ImageView tvRetryAfterOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfterOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new RetryafterPopupBinding((ConstraintLayout) rootView, baseRetryAfterLay,
          constraintLayout, edtRetryAfter, tvDemo, tvRetryAfter, tvRetryAfterCancel,
          tvRetryAfterOk);
    }
    // id still names the failed lookup, so the message names the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in the form package:id/entry, of the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
