/*
 * Gives typed access to the views of the activity_speed_camera_map layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and,
 * only when every one is found, passes them all to the private constructor. Callers then read
 * views as final fields instead of calling findViewById, and a missing view makes bind throw
 * rather than return a partly filled binding.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySpeedCameraMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final View bgViewBottom;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final ImageView sheild;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ConstraintLayout speedContainer;

  @NonNull
  public final TextView speedHundred;

  @NonNull
  public final TextView speedOnefifty;

  @NonNull
  public final TextView speedOnetwenty;

  @NonNull
  public final TextView speedSixty;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private ActivitySpeedCameraMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull View bgViewBottom,
      @NonNull ImageView currentLocation, @NonNull MapView mapView, @NonNull TextView maxSpeed,
      @NonNull ImageView navigate, @NonNull ImageView sheild, @NonNull TextView speed,
      @NonNull ConstraintLayout speedContainer, @NonNull TextView speedHundred,
      @NonNull TextView speedOnefifty, @NonNull TextView speedOnetwenty,
      @NonNull TextView speedSixty, @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bgViewBottom = bgViewBottom;
    this.currentLocation = currentLocation;
    this.mapView = mapView;
    this.maxSpeed = maxSpeed;
    this.navigate = navigate;
    this.sheild = sheild;
    this.speed = speed;
    this.speedContainer = speedContainer;
    this.speedHundred = speedHundred;
    this.speedOnefifty = speedOnefifty;
    this.speedOnetwenty = speedOnetwenty;
    this.speedSixty = speedSixty;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedCameraMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedCameraMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the inflater
    // returns the layout root itself rather than the parent; a given parent still supplies layout
    // params. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed_camera_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedCameraMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, where id still
    // holds the id just tried. For example, if current_location is absent, banner_container and
    // bg_view_bottom pass, id is R.id.current_location, and the exception names it; later views
    // are never searched, so only the first missing one is reported.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bg_view_bottom;
      View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgViewBottom == null) {
        break missingId;
      }

      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.max_speed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.navigate;
      ImageView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.sheild;
      ImageView sheild = ViewBindings.findChildViewById(rootView, id);
      if (sheild == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_container;
      ConstraintLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.speed_hundred;
      TextView speedHundred = ViewBindings.findChildViewById(rootView, id);
      if (speedHundred == null) {
        break missingId;
      }

      id = R.id.speed_onefifty;
      TextView speedOnefifty = ViewBindings.findChildViewById(rootView, id);
      if (speedOnefifty == null) {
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

      id = R.id.zoomin;
      ImageView zoomin = ViewBindings.findChildViewById(rootView, id);
      if (zoomin == null) {
        break missingId;
      }

      id = R.id.zoomout;
      ImageView zoomout = ViewBindings.findChildViewById(rootView, id);
      if (zoomout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySpeedCameraMapBinding((ConstraintLayout) rootView, bannerContainer,
          bgViewBottom, currentLocation, mapView, maxSpeed, navigate, sheild, speed, speedContainer,
          speedHundred, speedOnefifty, speedOnetwenty, speedSixty, zoomin, zoomout);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
