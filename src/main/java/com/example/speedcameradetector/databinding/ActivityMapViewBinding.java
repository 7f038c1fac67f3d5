package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A view binding class for layout resource <code>activity_map_view.xml</code>.
 *
 * It provides <code>inflate</code> and <code>bind</code> methods
 * as well as a <code>getRoot</code> method that returns the root view.
 *
 * The root element here is defined as <code>&lt;RelativeLayout&gt;</code>.
 */
public final class ActivityMapViewBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding field for view with identifier <code>button</code>.
   */
  @NonNull
  public final Button button;

  /**
   * The binding field for view with identifier <code>mapView</code>.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private ActivityMapViewBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.button = button;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    // This throws NullPointerException when attaching with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break carries the id of the first missing view, button before mapView, to the throw below.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityMapViewBinding((RelativeLayout) rootView, button, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
