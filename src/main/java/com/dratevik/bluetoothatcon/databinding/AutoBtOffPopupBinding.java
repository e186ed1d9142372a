/*
 * Inflates the auto_bt_off_popup layout and keeps typed references to its root and seven child
 * views. Both inflate overloads end in bind, which looks up each id in a fixed order and calls the
 * private constructor only after that. As a result, every child field of an instance is non-null.
 * A missing view stops binding with a NullPointerException that names its resource.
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

public final class AutoBtOffPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseAutoBTOffLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtAutoBTOf;

  @NonNull
  public final ImageView tvAutoBTOf;

  @NonNull
  public final ImageView tvAutoBTOfCancel;

  @NonNull
  public final ImageView tvAutoBTOfOk;

  @NonNull
  public final TextView tvEntertxt;

  /**
   * Private, so bind is the only way to build an instance, and its null checks cover every child
   * field.
   */
  private AutoBtOffPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseAutoBTOffLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtAutoBTOf, @NonNull ImageView tvAutoBTOf,
      @NonNull ImageView tvAutoBTOfCancel, @NonNull ImageView tvAutoBTOfOk,
      @NonNull TextView tvEntertxt) {
    this.rootView = rootView;
    this.baseAutoBTOffLay = baseAutoBTOffLay;
    this.constraintLayout = constraintLayout;
    this.edtAutoBTOf = edtAutoBTOf;
    this.tvAutoBTOf = tvAutoBTOf;
    this.tvAutoBTOfCancel = tvAutoBTOfCancel;
    this.tvAutoBTOfOk = tvAutoBTOfOk;
    this.tvEntertxt = tvEntertxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoBtOffPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoBtOffPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own root and not parent;
    // parent still supplies layout params. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.auto_bt_off_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoBtOffPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The success path returns inside the block, so the code below it runs only on
    // failure.
    missingId: {
      id = R.id.baseAutoBTOffLay;
      ConstraintLayout baseAutoBTOffLay = ViewBindings.findChildViewById(rootView, id);
      if (baseAutoBTOffLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtAutoBTOf;
      EditText edtAutoBTOf = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoBTOf == null) {
        break missingId;
      }

      id = R.id.tvAutoBTOf;
      ImageView tvAutoBTOf = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBTOf == null) {
        break missingId;
      }

      id = R.id.tvAutoBTOfCancel;
      ImageView tvAutoBTOfCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBTOfCancel == null) {
        break missingId;
      }

      id = R.id.tvAutoBTOfOk;
      ImageView tvAutoBTOfOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBTOfOk == null) {
        break missingId;
      }

      id = R.id.tvEntertxt;
      TextView tvEntertxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertxt == null) {
        break missingId;
      }

      // The root's type is checked only by this cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have passed.
      return new AutoBtOffPopupBinding((ConstraintLayout) rootView, baseAutoBTOffLay,
          constraintLayout, edtAutoBTOf, tvAutoBTOf, tvAutoBTOfCancel, tvAutoBTOfOk, tvEntertxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
