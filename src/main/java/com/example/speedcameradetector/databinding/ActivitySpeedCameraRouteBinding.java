/*
 * Binds the activity_speed_camera_route layout, whose root is a NestedScrollView, to nineteen
 * typed, final, non-null view fields. inflate creates the view tree and, optionally, attaches it
 * to a parent before calling bind. bind searches the tree for each required id in a fixed order.
 * It builds the binding only after every search has succeeded, so holding an instance guarantees
 * all nineteen views exist. The first id that cannot be found ends the search with a
 * NullPointerException naming it.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivitySpeedCameraRouteBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it receives to that class; getRoot
   * returns it with the same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final CardView anim;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView badge1;

  @NonNull
  public final ImageView badge2;

  @NonNull
  public final ImageView badge3;

  @NonNull
  public final ConstraintLayout fixedSpeedCamera;

  @NonNull
  public final TextView fixedSpeedText;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final ImageView policeIcon;

  @NonNull
  public final TextView policeText;

  @NonNull
  public final ConstraintLayout policeVan;

  @NonNull
  public final AutoCompleteTextView searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final ConstraintLayout trafficJam;

  @NonNull
  public final TextView trafficText;

  /**
   * Only bind calls this private constructor, after confirming each view is present, so every
   * public field is non-null from the start.
   */
  private ActivitySpeedCameraRouteBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView amNative, @NonNull CardView anim, @NonNull ImageView back,
      @NonNull ImageView badge1, @NonNull ImageView badge2, @NonNull ImageView badge3,
      @NonNull ConstraintLayout fixedSpeedCamera, @NonNull TextView fixedSpeedText,
      @NonNull ConstraintLayout nativeContainer, @NonNull TextView nextBtn,
      @NonNull ImageView parkIcon, @NonNull ImageView policeIcon, @NonNull TextView policeText,
      @NonNull ConstraintLayout policeVan, @NonNull AutoCompleteTextView searchBar,
      @NonNull TextView title, @NonNull ImageView trafficIcon, @NonNull ConstraintLayout trafficJam,
      @NonNull TextView trafficText) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.anim = anim;
    this.back = back;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.fixedSpeedCamera = fixedSpeedCamera;
    this.fixedSpeedText = fixedSpeedText;
    this.nativeContainer = nativeContainer;
    this.nextBtn = nextBtn;
    this.parkIcon = parkIcon;
    this.policeIcon = policeIcon;
    this.policeText = policeText;
    this.policeVan = policeVan;
    this.searchBar = searchBar;
    this.title = title;
    this.trafficIcon = trafficIcon;
    this.trafficJam = trafficJam;
    this.trafficText = trafficText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedCameraRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving it to the caller to place the
    // returned root, for example by passing getRoot() to an activity or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedCameraRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout root instead of the parent, which bind needs.
    // When attachToParent is true the root is added by hand, so a null parent in that case fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_speed_camera_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedCameraRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every missing view jump straight to the error path with id set to the
    // id that failed. For example, if search_bar is absent, the fifteen lookups before it succeed,
    // id becomes R.id.search_bar, and title and the traffic views are never searched. So the
    // exception names only the first gap in this order, and reordering the lookups changes which
    // id is reported.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.badge1;
      ImageView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      ImageView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge3;
      ImageView badge3 = ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = R.id.fixed_speed_camera;
      ConstraintLayout fixedSpeedCamera = ViewBindings.findChildViewById(rootView, id);
      if (fixedSpeedCamera == null) {
        break missingId;
      }

      id = R.id.fixed_speed_text;
      TextView fixedSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (fixedSpeedText == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.park_icon;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.police_icon;
      ImageView policeIcon = ViewBindings.findChildViewById(rootView, id);
      if (policeIcon == null) {
        break missingId;
      }

      id = R.id.police_text;
      TextView policeText = ViewBindings.findChildViewById(rootView, id);
      if (policeText == null) {
        break missingId;
      }

      id = R.id.police_van;
      ConstraintLayout policeVan = ViewBindings.findChildViewById(rootView, id);
      if (policeVan == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.traffic_icon;
      ImageView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.traffic_jam;
      ConstraintLayout trafficJam = ViewBindings.findChildViewById(rootView, id);
      if (trafficJam == null) {
        break missingId;
      }

      id = R.id.traffic_text;
      TextView trafficText = ViewBindings.findChildViewById(rootView, id);
      if (trafficText == null) {
        break missingId;
      }

      // All nineteen views were found. The cast to NestedScrollView throws ClassCastException if
      // bind receives a root of another class.
      return new ActivitySpeedCameraRouteBinding((NestedScrollView) rootView, amNative, anim, back,
          badge1, badge2, badge3, fixedSpeedCamera, fixedSpeedText, nativeContainer, nextBtn,
          parkIcon, policeIcon, policeText, policeVan, searchBar, title, trafficIcon, trafficJam,
          trafficText);
    }
    // getResourceName gives the readable package:type/entry form of id. That turns a layout
    // missing a required view into a message naming it, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
