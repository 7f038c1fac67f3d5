package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.github.anastr.speedviewlib.SpeedView;

/**
 * Typed references to the views of the activity_speedo_meter layout, rooted in a
 * ConstraintLayout. Instances come only from bind, so every public field is non-null once an
 * instance exists.
 */
public final class ActivitySpeedoMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final TextView speed;

  @NonNull
  public final SpeedView speedometer;

  private ActivitySpeedoMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgSpeed, @NonNull TextView distance, @NonNull TextView maxSpeed,
      @NonNull TextView speed, @NonNull SpeedView speedometer) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.distance = distance;
    this.maxSpeed = maxSpeed;
    this.speed = speed;
    this.speedometer = speedometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_speedo_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedoMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avg_speed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.max_speed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedometer;
      SpeedView speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivitySpeedoMeterBinding((ConstraintLayout) rootView, avgSpeed, distance,
          maxSpeed, speed, speedometer);
    }
    // The name has the "package:id/entry" form, for example one ending in ":id/speedometer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
