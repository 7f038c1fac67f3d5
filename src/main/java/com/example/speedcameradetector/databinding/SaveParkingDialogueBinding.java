/*
 * Wraps the save_parking_dialogue layout, holding its close button, name field, save and title
 * text, two card views and an inner container as typed fields. Inflating loads the layout and
 * hands the root to bind. bind looks up each of the seven views by id in a fixed order, then
 * either returns a binding holding them or throws with the name of the first id not found. getRoot
 * gives back the same ConstraintLayout that bind received.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field is
 * non-null whenever one exists.
 */
public final class SaveParkingDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amNativeS;

  @NonNull
  public final CardView animS;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final EditText enterName;

  @NonNull
  public final ConstraintLayout nativeContainerS;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView title;

  private SaveParkingDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amNativeS, @NonNull CardView animS, @NonNull ImageButton closeDialog,
      @NonNull EditText enterName, @NonNull ConstraintLayout nativeContainerS,
      @NonNull TextView saveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.amNativeS = amNativeS;
    this.animS = animS;
    this.closeDialog = closeDialog;
    this.enterName = enterName;
    this.nativeContainerS = nativeContainerS;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveParkingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveParkingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true the root is added just below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.save_parking_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveParkingDialogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id must match the id on the view in the inflated layout, or the lookup returns null
      // and bind throws.
      id = R.id.am_native_s;
      CardView amNativeS = ViewBindings.findChildViewById(rootView, id);
      if (amNativeS == null) {
        break missingId;
      }

      id = R.id.anim_s;
      CardView animS = ViewBindings.findChildViewById(rootView, id);
      if (animS == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.enter_name;
      EditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.native_container_s;
      ConstraintLayout nativeContainerS = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerS == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is returned.
      return new SaveParkingDialogueBinding((ConstraintLayout) rootView, amNativeS, animS,
          closeDialog, enterName, nativeContainerS, saveBtn, title);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, a
    // missing save_btn after the first four were found gives a message naming save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
