/*
 * Binds the continueconnect_popup layout to typed fields: a ConstraintLayout root with two
 * ConstraintLayouts, an EditText, three ImageViews and a TextView under it. inflate hands the new
 * tree to bind, which finds seven ids in order. bind calls the private constructor only when all
 * seven exist, so callers can use each child field without null checks.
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

public final class ContinueconnectPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseConCfLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtConC;

  @NonNull
  public final ImageView tvConC;

  @NonNull
  public final ImageView tvConCCancel;

  @NonNull
  public final ImageView tvConCOk;

  @NonNull
  public final TextView tvDemo;

  /**
   * Only bind calls this, after checking each child view; the fields are final and never
   * reassigned.
   */
  private ContinueconnectPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseConCfLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtConC, @NonNull ImageView tvConC, @NonNull ImageView tvConCCancel,
      @NonNull ImageView tvConCOk, @NonNull TextView tvDemo) {
    this.rootView = rootView;
    this.baseConCfLay = baseConCfLay;
    this.constraintLayout = constraintLayout;
    this.edtConC = edtConC;
    this.tvConC = tvConC;
    this.tvConCCancel = tvConCCancel;
    this.tvConCOk = tvConCOk;
    this.tvDemo = tvDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueconnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueconnectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the layout's own root for bind. When attachToParent is true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.continueconnect_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueconnectPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out of this block with id set to the failed view's id. Success
    // returns from inside, so what follows runs only on failure.
    missingId: {
      id = R.id.baseConCfLay;
      ConstraintLayout baseConCfLay = ViewBindings.findChildViewById(rootView, id);
      if (baseConCfLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtConC;
      EditText edtConC = ViewBindings.findChildViewById(rootView, id);
      if (edtConC == null) {
        break missingId;
      }

      id = R.id.tvConC;
      ImageView tvConC = ViewBindings.findChildViewById(rootView, id);
      if (tvConC == null) {
        break missingId;
      }

      id = R.id.tvConCCancel;
      ImageView tvConCCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConCCancel == null) {
        break missingId;
      }

      id = R.id.tvConCOk;
      ImageView tvConCOk = ViewBindings.findChildViewById(rootView, id);
      if (tvConCOk == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      // rootView's type is checked only here: a root that is not a ConstraintLayout throws
      // ClassCastException after all seven lookups have succeeded.
      return new ContinueconnectPopupBinding((ConstraintLayout) rootView, baseConCfLay,
          constraintLayout, edtConC, tvConC, tvConCCancel, tvConCOk, tvDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
