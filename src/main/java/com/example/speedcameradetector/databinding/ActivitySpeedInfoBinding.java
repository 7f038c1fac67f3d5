/*
 * Provides the typed views of the activity_speed_info layout, rooted in a ConstraintLayout, as
 * twelve final non-null fields. inflate turns the layout into views and passes the root to bind.
 * bind resolves each id in turn and constructs the binding only when none is missing; otherwise it
 * throws, naming the first missing id.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivitySpeedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final CardView anim;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View ellipse;

  @NonNull
  public final TextView km;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView nearestIncidentsText;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RecyclerView speedCameraContainer;

  @NonNull
  public final TextView speedLimit;

  /**
   * Private and assignment-only: bind is the single entry point, and it passes in views it has
   * already found non-null.
   */
  private ActivitySpeedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView amNative,
      @NonNull CardView anim, @NonNull ImageView bar, @NonNull View bottomGradient,
      @NonNull View ellipse, @NonNull TextView km, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView nearestIncidentsText, @NonNull ImageView shield, @NonNull TextView speed,
      @NonNull RecyclerView speedCameraContainer, @NonNull TextView speedLimit) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.anim = anim;
    this.bar = bar;
    this.bottomGradient = bottomGradient;
    this.ellipse = ellipse;
    this.km = km;
    this.nativeContainer = nativeContainer;
    this.nearestIncidentsText = nearestIncidentsText;
    this.shield = shield;
    this.speed = speed;
    this.speedCameraContainer = speedCameraContainer;
    this.speedLimit = speedLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind. Attaching happens
    // afterwards with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_speed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, a layout
    // lacking km passes the first five lookups, leaves id as R.id.km, and skips the remaining six.
    missingId: {
      id = R.id.am_native;
      CardView amNative = ViewBindings.findChildViewById(rootView, id);
      if (amNative == null) {
        break missingId;
      }

      id = R.id.anim;
      CardView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.ellipse;
      View ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nearest_incidents_text;
      TextView nearestIncidentsText = ViewBindings.findChildViewById(rootView, id);
      if (nearestIncidentsText == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_camera_container;
      RecyclerView speedCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedCameraContainer == null) {
        break missingId;
      }

      id = R.id.speed_limit;
      TextView speedLimit = ViewBindings.findChildViewById(rootView, id);
      if (speedLimit == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivitySpeedInfoBinding((ConstraintLayout) rootView, amNative, anim, bar,
          bottomGradient, ellipse, km, nativeContainer, nearestIncidentsText, shield, speed,
          speedCameraContainer, speedLimit);
    }
    // The numeric id is converted to its package:type/entry name so the NullPointerException
    // message says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
