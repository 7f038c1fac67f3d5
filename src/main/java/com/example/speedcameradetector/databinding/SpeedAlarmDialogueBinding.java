/*
 * Wraps the speed_alarm_dialogue layout as a close button and two text views. Both inflate
 * overloads load the layout and pass the root to bind. bind finds close_dialog, stop_btn and title
 * in that order and returns a binding only when all three exist; otherwise it throws naming the
 * first missing id.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class SpeedAlarmDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final TextView title;

  private SpeedAlarmDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull TextView stopBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.stopBtn = stopBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedAlarmDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedAlarmDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.speed_alarm_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedAlarmDialogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id must match the one set in the layout.
      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new SpeedAlarmDialogueBinding((ConstraintLayout) rootView, closeDialog, stopBtn, title);
    }
    // getResourceName turns the numeric id back into its resource name for the message; for
    // example, a missing stop_btn gives a name ending in id/stop_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
