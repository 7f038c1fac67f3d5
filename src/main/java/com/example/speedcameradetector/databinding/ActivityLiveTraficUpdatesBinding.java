/*
 * Binds the live traffic screen layout, a Mapbox MapView plus text, image and container views, to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up twelve required views in a fixed order
 * and throws on the first one absent, so a returned object always has every reference set.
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

/**
 * The root and all fields are final and set once in the private constructor, so the references
 * never change after bind returns.
 */
public final class ActivityLiveTraficUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view under banner_container must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final View bgViewBottom;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView greenTraffic;

  @NonNull
  public final TextView heavyTraffic;

  /**
   * Looked up by the camel-case id mapView, unlike the snake_case ids of the other views here.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView mediumTraffic;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView trafficIcon;

  @NonNull
  public final ImageView trafficUpdates;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  private ActivityLiveTraficUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull View bgViewBottom,
      @NonNull ImageView currentLocation, @NonNull TextView greenTraffic,
      @NonNull TextView heavyTraffic, @NonNull MapView mapView, @NonNull TextView mediumTraffic,
      @NonNull ImageView navigate, @NonNull TextView trafficIcon, @NonNull ImageView trafficUpdates,
      @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bgViewBottom = bgViewBottom;
    this.currentLocation = currentLocation;
    this.greenTraffic = greenTraffic;
    this.heavyTraffic = heavyTraffic;
    this.mapView = mapView;
    this.mediumTraffic = mediumTraffic;
    this.navigate = navigate;
    this.trafficIcon = trafficIcon;
    this.trafficUpdates = trafficUpdates;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, which leaves the root detached for the caller to
   * install, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLiveTraficUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTraficUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand afterwards, and
    // that throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_live_trafic_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so views with these ids under some other root are
   * never picked up.
   */
  @NonNull
  public static ActivityLiveTraficUpdatesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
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

      id = R.id.green_traffic;
      TextView greenTraffic = ViewBindings.findChildViewById(rootView, id);
      if (greenTraffic == null) {
        break missingId;
      }

      id = R.id.heavy_traffic;
      TextView heavyTraffic = ViewBindings.findChildViewById(rootView, id);
      if (heavyTraffic == null) {
        break missingId;
      }

      // mapView is the sixth lookup; if both it and zoomout are absent, the exception names
      // mapView only.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.medium_traffic;
      TextView mediumTraffic = ViewBindings.findChildViewById(rootView, id);
      if (mediumTraffic == null) {
        break missingId;
      }

      id = R.id.navigate;
      ImageView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.traffic_icon;
      TextView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.traffic_updates;
      ImageView trafficUpdates = ViewBindings.findChildViewById(rootView, id);
      if (trafficUpdates == null) {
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

      // Reached only with all twelve views found; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityLiveTraficUpdatesBinding((ConstraintLayout) rootView, bannerContainer,
          bgViewBottom, currentLocation, greenTraffic, heavyTraffic, mapView, mediumTraffic,
          navigate, trafficIcon, trafficUpdates, zoomin, zoomout);
    }
    // Converts the integer id back to its resource name for the message; for example, a missing
    // navigate view gives text ending in :id/navigate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
