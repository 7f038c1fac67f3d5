/*
 * Binds the parking map layout, a Mapbox MapView with text and image views, to typed fields. The
 * inflate overloads create the layout from R.layout.activity_map_box_parking and delegate to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves fourteen required views in a fixed
 * order. It stops at the first absent one and throws with its resource name, so a partly filled
 * object is never returned.
 */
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
 * Holds references only: the constructor stores the views without changing them, so UI updates go
 * straight through the public fields.
 */
public final class ActivityMapBoxParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgViewBottom and bgViewTop are plain Views, so a view of any class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View bgViewBottom;

  @NonNull
  public final View bgViewTop;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView defaultMap;

  @NonNull
  public final TextView hybridMap;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView pickLocation;

  @NonNull
  public final TextView satelliteMap;

  @NonNull
  public final TextView terrainMap;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  /**
   * Private and reached only from bind, which passes a non-null view for every parameter.
   */
  private ActivityMapBoxParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewBottom, @NonNull View bgViewTop, @NonNull ImageView currentLocation,
      @NonNull TextView defaultMap, @NonNull TextView hybridMap, @NonNull TextView locationAddress,
      @NonNull MapView mapView, @NonNull ImageView navigate, @NonNull TextView pickLocation,
      @NonNull TextView satelliteMap, @NonNull TextView terrainMap, @NonNull TextView title,
      @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bgViewBottom = bgViewBottom;
    this.bgViewTop = bgViewTop;
    this.currentLocation = currentLocation;
    this.defaultMap = defaultMap;
    this.hybridMap = hybridMap;
    this.locationAddress = locationAddress;
    this.mapView = mapView;
    this.navigate = navigate;
    this.pickLocation = pickLocation;
    this.satelliteMap = satelliteMap;
    this.terrainMap = terrainMap;
    this.title = title;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityMapBoxParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBoxParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only informs layout parameters, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_box_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A matching id on a view of another class fails at assignment with ClassCastException instead
   * of reaching the missing-view error.
   */
  @NonNull
  public static ActivityMapBoxParkingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bg_view_bottom;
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

      id = R.id.hybrid_map;
      TextView hybridMap = ViewBindings.findChildViewById(rootView, id);
      if (hybridMap == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      // mapView is the seventh lookup, so it is never attempted if any of the six earlier views is
      // missing.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate;
      ImageView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.pick_location;
      TextView pickLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickLocation == null) {
        break missingId;
      }

      id = R.id.satellite_map;
      TextView satelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMap == null) {
        break missingId;
      }

      id = R.id.terrain_map;
      TextView terrainMap = ViewBindings.findChildViewById(rootView, id);
      if (terrainMap == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when all fourteen lookups succeed; the root cast comes last and needs the
      // layout's top element to be a ConstraintLayout.
      return new ActivityMapBoxParkingBinding((ConstraintLayout) rootView, bgViewBottom, bgViewTop,
          currentLocation, defaultMap, hybridMap, locationAddress, mapView, navigate, pickLocation,
          satelliteMap, terrainMap, title, zoomin, zoomout);
    }
    // Reports only the first missing id by name: with location_address absent, the message ends in
    // :id/location_address even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
