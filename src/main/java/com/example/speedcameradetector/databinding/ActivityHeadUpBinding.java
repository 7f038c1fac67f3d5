/*
 * Binds the head-up screen layout to typed fields, so callers reach its speed, distance and button
 * views without repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind can also be called directly on a view tree inflated elsewhere. It searches the
 * root's descendants for each required id in a fixed order. It then either builds the object with
 * every view found or throws, naming the first id that is absent, and the final fields never
 * change after that.
 */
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

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root when the object was built.
 */
public final class ActivityHeadUpBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView avgSpeedKm;

  @NonNull
  public final TextView avgSpeedTxt;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceKm;

  @NonNull
  public final TextView distanceTxt;

  /**
   * A ConstraintLayout found as a descendant of the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout headUpDisplay;

  @NonNull
  public final TextView hudBtn;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final TextView maxSpeedKm;

  @NonNull
  public final TextView maxSpeedTxt;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedKm;

  private ActivityHeadUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgSpeed,
      @NonNull TextView avgSpeedKm, @NonNull TextView avgSpeedTxt, @NonNull TextView distance,
      @NonNull TextView distanceKm, @NonNull TextView distanceTxt,
      @NonNull ConstraintLayout headUpDisplay, @NonNull TextView hudBtn, @NonNull View line2,
      @NonNull View line3, @NonNull TextView maxSpeed, @NonNull TextView maxSpeedKm,
      @NonNull TextView maxSpeedTxt, @NonNull TextView speed, @NonNull TextView speedKm) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.avgSpeedKm = avgSpeedKm;
    this.avgSpeedTxt = avgSpeedTxt;
    this.distance = distance;
    this.distanceKm = distanceKm;
    this.distanceTxt = distanceTxt;
    this.headUpDisplay = headUpDisplay;
    this.hudBtn = hudBtn;
    this.line2 = line2;
    this.line3 = line3;
    this.maxSpeed = maxSpeed;
    this.maxSpeedKm = maxSpeedKm;
    this.maxSpeedTxt = maxSpeedTxt;
    this.speed = speed;
    this.speedKm = speedKm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters have nothing to resolve against; use
   * the three-argument overload when a container is known.
   */
  @NonNull
  public static ActivityHeadUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own: parent only supplies layout parameters, and the attach
    // happens below, so bind always runs on the same root. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_head_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to a typed local, so a view with the right id but
   * the wrong class fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityHeadUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order decides which id is reported when several are absent: if both avg_speed and
    // speed are missing, only avg_speed appears in the message.
    missingId: {
      id = R.id.avg_speed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.avg_speed_km;
      TextView avgSpeedKm = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedKm == null) {
        break missingId;
      }

      id = R.id.avg_speed_txt;
      TextView avgSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTxt == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_km;
      TextView distanceKm = ViewBindings.findChildViewById(rootView, id);
      if (distanceKm == null) {
        break missingId;
      }

      id = R.id.distance_txt;
      TextView distanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanceTxt == null) {
        break missingId;
      }

      id = R.id.head_up_display;
      ConstraintLayout headUpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (headUpDisplay == null) {
        break missingId;
      }

      id = R.id.hud_btn;
      TextView hudBtn = ViewBindings.findChildViewById(rootView, id);
      if (hudBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.max_speed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.max_speed_km;
      TextView maxSpeedKm = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedKm == null) {
        break missingId;
      }

      id = R.id.max_speed_txt;
      TextView maxSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedTxt == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_km;
      TextView speedKm = ViewBindings.findChildViewById(rootView, id);
      if (speedKm == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast happens last, so a root of
      // the wrong type only surfaces when all children are present.
      return new ActivityHeadUpBinding((ConstraintLayout) rootView, avgSpeed, avgSpeedKm,
          avgSpeedTxt, distance, distanceKm, distanceTxt, headUpDisplay, hudBtn, line2, line3,
          maxSpeed, maxSpeedKm, maxSpeedTxt, speed, speedKm);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // hud_btn gives a message ending in :id/hud_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
