package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A view binding class for layout resource <code>activity_navigation.xml</code>.
 *
 * It provides <code>inflate</code> and <code>bind</code> methods
 * as well as a <code>getRoot</code> method that returns the root view.
 *
 * The root element here is defined as <code>&lt;androidx.constraintlayout.widget.ConstraintLayout&gt;</code>.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for view with identifier <code>map_view</code>.
   */
  @NonNull
  public final MapView mapView;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the layout root comes back and bind can search it.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // With a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // The id is map_view, but the field is mapView, the same field name other bindings use for
      // their own mapView id.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
