/*
 * Gives typed access to the views of the retry-count popup layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the seven required children by id, one
 * after another, and constructs the binding only when none is missing. Callers use the public
 * final fields to reach the input field, its image buttons and the text view, and getRoot to show
 * the popup.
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
 * Holds typed handles to the views of R.layout.retrycount_popup. Once bind returns, all fields are
 * non-null. Despite the tv prefix, tvPopRetryC, tvPopRetryCCancel and tvPopRetryCOk are ImageViews.
 */
public final class RetrycountPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseRetryCLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtPopRetryC;

  @NonNull
  public final ImageView tvPopRetryC;

  @NonNull
  public final ImageView tvPopRetryCCancel;

  @NonNull
  public final ImageView tvPopRetryCOk;

  @NonNull
  public final TextView tvdemo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private RetrycountPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRetryCLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtPopRetryC, @NonNull ImageView tvPopRetryC,
      @NonNull ImageView tvPopRetryCCancel, @NonNull ImageView tvPopRetryCOk,
      @NonNull TextView tvdemo) {
    this.rootView = rootView;
    this.baseRetryCLay = baseRetryCLay;
    this.constraintLayout = constraintLayout;
    this.edtPopRetryC = edtPopRetryC;
    this.tvPopRetryC = tvPopRetryC;
    this.tvPopRetryCCancel = tvPopRetryCCancel;
    this.tvPopRetryCOk = tvPopRetryCOk;
    this.tvdemo = tvdemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the layout's outermost view, not baseRetryCLay.
    return rootView;
  }

  @NonNull
  public static RetrycountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a view hierarchy before it
    // can be seen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetrycountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true it would return parent, and bind would look
    // for the ids under parent and cast it. Giving parent still lets the root take suitable layout
    // params.
    View root = inflater.inflate(R.layout.retrycount_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrycountPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, so the return is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.baseRetryCLay;
      ConstraintLayout baseRetryCLay = ViewBindings.findChildViewById(rootView, id);
      if (baseRetryCLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtPopRetryC;
      EditText edtPopRetryC = ViewBindings.findChildViewById(rootView, id);
      if (edtPopRetryC == null) {
        break missingId;
      }

      id = R.id.tvPopRetryC;
      ImageView tvPopRetryC = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRetryC == null) {
        break missingId;
      }

      id = R.id.tvPopRetryCCancel;
      ImageView tvPopRetryCCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRetryCCancel == null) {
        break missingId;
      }

      id = R.id.tvPopRetryCOk;
      ImageView tvPopRetryCOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRetryCOk == null) {
        break missingId;
      }

      id = R.id.tvdemo;
      TextView tvdemo = ViewBindings.findChildViewById(rootView, id);
      if (tvdemo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException.
      return new RetrycountPopupBinding((ConstraintLayout) rootView, baseRetryCLay,
          constraintLayout, edtPopRetryC, tvPopRetryC, tvPopRetryCCancel, tvPopRetryCOk, tvdemo);
    }
    // id still names the failed lookup, so the message names the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without edtPopRetryC fails with a message ending in that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
