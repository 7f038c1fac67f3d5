package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A view binding class for layout resource <code>activity_map_box_speed_detector.xml</code>.
 *
 * It provides <code>inflate</code> and <code>bind</code> methods
 * as well as a <code>getRoot</code> method that returns the root view.
 *
 * The root element here is defined as <code>&lt;androidx.constraintlayout.widget.ConstraintLayout&gt;</code>.
 */
public final class ActivityMapBoxSpeedDetectorBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout's root type. Every public field below is a view
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for view with identifier <code>bg_view_bottom</code>.
   */
  @NonNull
  public final View bgViewBottom;

  /**
   * The binding field for view with identifier <code>bg_view_top</code>.
   */
  @NonNull
  public final View bgViewTop;

  /**
   * The binding field for view with identifier <code>current_location</code>.
   */
  @NonNull
  public final ImageView currentLocation;

  /**
   * The binding field for view with identifier <code>default_map</code>.
   */
  @NonNull
  public final TextView defaultMap;

  /**
   * The binding field for view with identifier <code>distance</code>.
   */
  @NonNull
  public final TextView distance;

  /**
   * The binding field for view with identifier <code>i_see_it_text</code>.
   */
  @NonNull
  public final TextView iSeeItText;

  /**
   * The binding field for view with identifier <code>mapView</code>.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The binding field for view with identifier <code>max_speed</code>.
   */
  @NonNull
  public final TextView maxSpeed;

  /**
   * The binding field for view with identifier <code>navigate</code>.
   */
  @NonNull
  public final ImageView navigate;

  /**
   * The binding field for view with identifier <code>not_there</code>.
   */
  @NonNull
  public final ConstraintLayout notThere;

  /**
   * The binding field for view with identifier <code>not_there_text</code>.
   */
  @NonNull
  public final TextView notThereText;

  /**
   * The binding field for view with identifier <code>records</code>.
   */
  @NonNull
  public final TextView records;

  /**
   * The binding field for view with identifier <code>route_name</code>.
   */
  @NonNull
  public final TextView routeName;

  /**
   * The binding field for view with identifier <code>satellite_map</code>.
   */
  @NonNull
  public final TextView satelliteMap;

  /**
   * The binding field for view with identifier <code>save_it</code>.
   */
  @NonNull
  public final ConstraintLayout saveIt;

  /**
   * The binding field for view with identifier <code>settings</code>.
   */
  @NonNull
  public final TextView settings;

  /**
   * The binding field for view with identifier <code>shield</code>.
   */
  @NonNull
  public final ImageView shield;

  /**
   * The binding field for view with identifier <code>speed</code>.
   */
  @NonNull
  public final TextView speed;

  /**
   * The binding field for view with identifier <code>speed_container</code>.
   */
  @NonNull
  public final ConstraintLayout speedContainer;

  /**
   * The binding field for view with identifier <code>time</code>.
   */
  @NonNull
  public final TextView time;

  /**
   * The binding field for view with identifier <code>top_camera</code>.
   */
  @NonNull
  public final ImageView topCamera;

  /**
   * The binding field for view with identifier <code>zoomin</code>.
   */
  @NonNull
  public final ImageView zoomin;

  /**
   * The binding field for view with identifier <code>zoomout</code>.
   */
  @NonNull
  public final ImageView zoomout;

  private ActivityMapBoxSpeedDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewBottom, @NonNull View bgViewTop, @NonNull ImageView currentLocation,
      @NonNull TextView defaultMap, @NonNull TextView distance, @NonNull TextView iSeeItText,
      @NonNull MapView mapView, @NonNull TextView maxSpeed, @NonNull ImageView navigate,
      @NonNull ConstraintLayout notThere, @NonNull TextView notThereText, @NonNull TextView records,
      @NonNull TextView routeName, @NonNull TextView satelliteMap, @NonNull ConstraintLayout saveIt,
      @NonNull TextView settings, @NonNull ImageView shield, @NonNull TextView speed,
      @NonNull ConstraintLayout speedContainer, @NonNull TextView time,
      @NonNull ImageView topCamera, @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bgViewBottom = bgViewBottom;
    this.bgViewTop = bgViewTop;
    this.currentLocation = currentLocation;
    this.defaultMap = defaultMap;
    this.distance = distance;
    this.iSeeItText = iSeeItText;
    this.mapView = mapView;
    this.maxSpeed = maxSpeed;
    this.navigate = navigate;
    this.notThere = notThere;
    this.notThereText = notThereText;
    this.records = records;
    this.routeName = routeName;
    this.satelliteMap = satelliteMap;
    this.saveIt = saveIt;
    this.settings = settings;
    this.shield = shield;
    this.speed = speed;
    this.speedContainer = speedContainer;
    this.time = time;
    this.topCamera = topCamera;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  /**
   * This is the view to give to setContentView. The bound children live inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBoxSpeedDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBoxSpeedDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root rather than the parent,
    // which bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_map_box_speed_detector, parent, false);
    // Asking to attach with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBoxSpeedDetectorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the view just looked up, so the throw below
    // names the first gap in this lookup order. Only a full pass reaches the return.
    missingId: {
      id = R.id.bg_view_bottom;
      // A null result is how an absent id shows up; the lookup itself does not throw.
      View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgViewBottom == null) {
        break missingId;
      }

      id = R.id.bg_view_top;
      View bgViewTop = ViewBindings.findChildViewById(rootView, id);
      if (bgViewTop == null) {
        break missingId;
      }

      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.default_map;
      TextView defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.i_see_it_text;
      TextView iSeeItText = ViewBindings.findChildViewById(rootView, id);
      if (iSeeItText == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. The field name follows the id,
      // so renaming either side breaks this lookup or its callers.
      id = R.id.mapView;
      // The map view is only found here; this class forwards no lifecycle calls to it.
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

      id = R.id.not_there;
      ConstraintLayout notThere = ViewBindings.findChildViewById(rootView, id);
      if (notThere == null) {
        break missingId;
      }

      id = R.id.not_there_text;
      TextView notThereText = ViewBindings.findChildViewById(rootView, id);
      if (notThereText == null) {
        break missingId;
      }

      id = R.id.records;
      TextView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.satellite_map;
      TextView satelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMap == null) {
        break missingId;
      }

      id = R.id.save_it;
      ConstraintLayout saveIt = ViewBindings.findChildViewById(rootView, id);
      if (saveIt == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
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

      id = R.id.speed_container;
      ConstraintLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_camera;
      ImageView topCamera = ViewBindings.findChildViewById(rootView, id);
      if (topCamera == null) {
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

      // The root is cast only after all children are found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMapBoxSpeedDetectorBinding((ConstraintLayout) rootView, bgViewBottom,
          bgViewTop, currentLocation, defaultMap, distance, iSeeItText, mapView, maxSpeed, navigate,
          notThere, notThereText, records, routeName, satelliteMap, saveIt, settings, shield, speed,
          speedContainer, time, topCamera, zoomin, zoomout);
    }
    // The result has the form package:type/entry. For example, a layout lacking zoomout yields
    // "com.example.speedcameradetector:id/zoomout".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
