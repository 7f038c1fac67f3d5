/*
 * Gives typed access to the views of the activity_confirm_screen layout, following the same flow
 * as ActivityCompassBinding. The inflate overloads inflate the layout, optionally add it to a
 * parent, then hand the root to bind. bind looks up thirteen required children by id. Only when
 * all of them are found does it call the private constructor; a missing one stops the search and
 * raises an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

/**
 * Every view field is public and final and fixed at construction, so callers read views directly
 * instead of calling findViewById.
 */
public final class ActivityConfirmScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, so it is the top of the inflated layout
   * even when that layout was added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertTypeImage;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final CardView anim;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView textAlertType;

  @NonNull
  public final TextView textSpeedLimit;

  @NonNull
  public final TextView textTransportType;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView transportTypeImage;

  /**
   * Private so that only bind, after all thirteen lookups have succeeded, can create an instance;
   * the argument order matches the field order.
   */
  private ActivityConfirmScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertTypeImage, @NonNull CardView amNative, @NonNull CardView anim,
      @NonNull ImageView back, @NonNull TextView confirmBtn, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView searchBar, @NonNull TextView speed, @NonNull TextView textAlertType,
      @NonNull TextView textSpeedLimit, @NonNull TextView textTransportType, @NonNull TextView title,
      @NonNull ImageView transportTypeImage) {
    this.rootView = rootView;
    this.alertTypeImage = alertTypeImage;
    this.amNative = amNative;
    this.anim = anim;
    this.back = back;
    this.confirmBtn = confirmBtn;
    this.nativeContainer = nativeContainer;
    this.searchBar = searchBar;
    this.speed = speed;
    this.textAlertType = textAlertType;
    this.textSpeedLimit = textSpeedLimit;
    this.textTransportType = textTransportType;
    this.title = title;
    this.transportTypeImage = transportTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind needs;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_confirm_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the returned binding still refers to the inflated
      // layout, not to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Because each lookup breaks on null, a layout missing several of these views is reported by
      // the earliest in this order, starting with alert_type_image.
      id = R.id.alert_type_image;
      ImageView alertTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeImage == null) {
        break missingId;
      }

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

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.text_alert_type;
      TextView textAlertType = ViewBindings.findChildViewById(rootView, id);
      if (textAlertType == null) {
        break missingId;
      }

      id = R.id.text_speed_limit;
      TextView textSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedLimit == null) {
        break missingId;
      }

      id = R.id.text_transport_type;
      TextView textTransportType = ViewBindings.findChildViewById(rootView, id);
      if (textTransportType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transport_type_image;
      ImageView transportTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (transportTypeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when all child
      // lookups succeeded.
      return new ActivityConfirmScreenBinding((ConstraintLayout) rootView, alertTypeImage, amNative,
          anim, back, confirmBtn, nativeContainer, searchBar, speed, textAlertType, textSpeedLimit,
          textTransportType, title, transportTypeImage);
    }
    // Reached only through a break; converts the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking at bind time means a layout that drops or renames any of these ids fails here at
    // once, not later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
