/*
 * Binds the views of the dialogue_select_speed_limit layout, rooted at a ConstraintLayout, to
 * typed public fields. Callers either inflate through inflate, which delegates to bind, or pass an
 * existing root to bind. bind looks up seven children in a fixed order and returns a binding only
 * if all are present, throwing with the first missing id's resource name otherwise. The fields
 * cover a close ImageView, a confirm TextView, an EditText for typed input and four further
 * TextViews.
 */
package com.example.speedcameradetector.databinding;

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

import com.example.speedcameradetector.R;

public final class DialogueSelectSpeedLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Typed as TextView, not Button, so the view in the layout under confirm_btn must be a TextView
   * or subclass.
   */
  @NonNull
  public final TextView confirmBtn;

  /**
   * The only editable field in the dialog; reading its text is left to the caller.
   */
  @NonNull
  public final EditText edtSpeed;

  @NonNull
  public final TextView speedLimitText;

  @NonNull
  public final TextView speedNinty;

  @NonNull
  public final TextView speedOnetwenty;

  @NonNull
  public final TextView speedSixty;

  /**
   * Private; instances are built only by bind after every child has been found.
   */
  private DialogueSelectSpeedLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull TextView confirmBtn, @NonNull EditText edtSpeed,
      @NonNull TextView speedLimitText, @NonNull TextView speedNinty,
      @NonNull TextView speedOnetwenty, @NonNull TextView speedSixty) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.edtSpeed = edtSpeed;
    this.speedLimitText = speedLimitText;
    this.speedNinty = speedNinty;
    this.speedOnetwenty = speedOnetwenty;
    this.speedSixty = speedSixty;
  }

  /**
   * Returns the ConstraintLayout root, ready to be set as a dialog's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueSelectSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSelectSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.dialogue_select_speed_limit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSelectSpeedLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edt_speed;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // an incompatible type under this id throws ClassCastException rather than being reported as
      // missing.
      EditText edtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (edtSpeed == null) {
        break missingId;
      }

      id = R.id.speed_limit_text;
      TextView speedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitText == null) {
        break missingId;
      }

      id = R.id.speed_ninty;
      TextView speedNinty = ViewBindings.findChildViewById(rootView, id);
      if (speedNinty == null) {
        break missingId;
      }

      id = R.id.speed_onetwenty;
      TextView speedOnetwenty = ViewBindings.findChildViewById(rootView, id);
      if (speedOnetwenty == null) {
        break missingId;
      }

      id = R.id.speed_sixty;
      TextView speedSixty = ViewBindings.findChildViewById(rootView, id);
      if (speedSixty == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new DialogueSelectSpeedLimitBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          edtSpeed, speedLimitText, speedNinty, speedOnetwenty, speedSixty);
    }
    // Reached only through a break, when id holds the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
