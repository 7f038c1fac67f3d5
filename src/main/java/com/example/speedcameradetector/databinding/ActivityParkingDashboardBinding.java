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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

/**
 * A view binding class for layout resource <code>activity_parking_dashboard.xml</code>.
 *
 * It provides <code>inflate</code> and <code>bind</code> methods
 * as well as a <code>getRoot</code> method that returns the root view.
 *
 * The root element here is defined as <code>&lt;androidx.core.widget.NestedScrollView&gt;</code>.
 */
public final class ActivityParkingDashboardBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a NestedScrollView; every public field is a view inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding field for view with identifier <code>am_native</code>.
   */
  @NonNull
  public final CardView amNative;

  /**
   * The binding field for view with identifier <code>anim</code>.
   */
  @NonNull
  public final CardView anim;

  /**
   * The binding field for view with identifier <code>back</code>.
   */
  @NonNull
  public final ImageView back;

  /**
   * The binding field for view with identifier <code>native_container</code>.
   */
  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * The binding field for view with identifier <code>nearby_icon</code>.
   */
  @NonNull
  public final ImageView nearbyIcon;

  /**
   * The binding field for view with identifier <code>nearby_parking</code>.
   */
  @NonNull
  public final ConstraintLayout nearbyParking;

  /**
   * The binding field for view with identifier <code>nearby_text</code>.
   */
  @NonNull
  public final TextView nearbyText;

  /**
   * The binding field for view with identifier <code>park_here</code>.
   */
  @NonNull
  public final ConstraintLayout parkHere;

  /**
   * The binding field for view with identifier <code>park_icon</code>.
   */
  @NonNull
  public final ImageView parkIcon;

  /**
   * The binding field for view with identifier <code>park_text</code>.
   */
  @NonNull
  public final TextView parkText;

  /**
   * The binding field for view with identifier <code>pin_icon</code>.
   */
  @NonNull
  public final ImageView pinIcon;

  /**
   * The binding field for view with identifier <code>pin_parking</code>.
   */
  @NonNull
  public final ConstraintLayout pinParking;

  /**
   * The binding field for view with identifier <code>pin_text</code>.
   */
  @NonNull
  public final TextView pinText;

  /**
   * The binding field for view with identifier <code>saved_parking</code>.
   */
  @NonNull
  public final ConstraintLayout savedParking;

  /**
   * The binding field for view with identifier <code>saved_parking_icon</code>.
   */
  @NonNull
  public final ImageView savedParkingIcon;

  /**
   * The binding field for view with identifier <code>saved_parking_text</code>.
   */
  @NonNull
  public final TextView savedParkingText;

  /**
   * The binding field for view with identifier <code>title</code>.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup succeeded, and no field is null.
   * Several parameters share a type (ConstraintLayout, ImageView, TextView), so a reordered
   * argument would compile and bind the wrong view.
   */
  private ActivityParkingDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView amNative, @NonNull CardView anim, @NonNull ImageView back,
      @NonNull ConstraintLayout nativeContainer, @NonNull ImageView nearbyIcon,
      @NonNull ConstraintLayout nearbyParking, @NonNull TextView nearbyText,
      @NonNull ConstraintLayout parkHere, @NonNull ImageView parkIcon, @NonNull TextView parkText,
      @NonNull ImageView pinIcon, @NonNull ConstraintLayout pinParking, @NonNull TextView pinText,
      @NonNull ConstraintLayout savedParking, @NonNull ImageView savedParkingIcon,
      @NonNull TextView savedParkingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.anim = anim;
    this.back = back;
    this.nativeContainer = nativeContainer;
    this.nearbyIcon = nearbyIcon;
    this.nearbyParking = nearbyParking;
    this.nearbyText = nearbyText;
    this.parkHere = parkHere;
    this.parkIcon = parkIcon;
    this.parkText = parkText;
    this.pinIcon = pinIcon;
    this.pinParking = pinParking;
    this.pinText = pinText;
    this.savedParking = savedParking;
    this.savedParkingIcon = savedParkingIcon;
    this.savedParkingText = savedParkingText;
    this.title = title;
  }

  /**
   * Return this view, the scroll container, from setContentView or onCreateView; the bound
   * children sit inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root rather than the parent. A
    // non-null parent still supplies layout params before the root is added by hand.
    View root = inflater.inflate(R.layout.activity_parking_dashboard, parent, false);
    // Requesting attachment with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingDashboardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming that view. The error therefore
    // reports the first gap in this order, am_native through title, even when several are missing.
    missingId: {
      id = R.id.am_native;
      // A missing id comes back as null here rather than as an exception.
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

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nearby_icon;
      ImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearby_parking;
      ConstraintLayout nearbyParking = ViewBindings.findChildViewById(rootView, id);
      if (nearbyParking == null) {
        break missingId;
      }

      id = R.id.nearby_text;
      TextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.park_here;
      ConstraintLayout parkHere = ViewBindings.findChildViewById(rootView, id);
      if (parkHere == null) {
        break missingId;
      }

      id = R.id.park_icon;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.park_text;
      TextView parkText = ViewBindings.findChildViewById(rootView, id);
      if (parkText == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pin_parking;
      ConstraintLayout pinParking = ViewBindings.findChildViewById(rootView, id);
      if (pinParking == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.saved_parking;
      ConstraintLayout savedParking = ViewBindings.findChildViewById(rootView, id);
      if (savedParking == null) {
        break missingId;
      }

      id = R.id.saved_parking_icon;
      ImageView savedParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedParkingIcon == null) {
        break missingId;
      }

      id = R.id.saved_parking_text;
      TextView savedParkingText = ViewBindings.findChildViewById(rootView, id);
      if (savedParkingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all seventeen children are found. A layout whose root is not a
      // NestedScrollView fails here with ClassCastException.
      return new ActivityParkingDashboardBinding((NestedScrollView) rootView, amNative, anim, back,
          nativeContainer, nearbyIcon, nearbyParking, nearbyText, parkHere, parkIcon, parkText,
          pinIcon, pinParking, pinText, savedParking, savedParkingIcon, savedParkingText, title);
    }
    // The message gets the full resource name. For example, a layout without title reports
    // "com.example.speedcameradetector:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class disagree, so this fails at once instead of handing back a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
