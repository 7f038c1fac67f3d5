/*
 * Holds typed references to the views of the activity_compass layout so callers do not repeat id
 * lookups. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or passes an already inflated root straight to bind. bind resolves eleven child views by
 * id and builds the binding only when every one is present; otherwise it throws, naming the first
 * absent id. All fields are final and set once in the private constructor, so a binding is a fixed
 * snapshot of one view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final CardView anim;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lat;

  @NonNull
  public final TextView lng;

  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView sotwLabel;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, after every lookup has succeeded, which is why each
   * argument can be non-null.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull CardView amNative,
      @NonNull CardView anim, @NonNull ImageView arrow, @NonNull ImageView back,
      @NonNull Guideline guideline2, @NonNull TextView lat, @NonNull TextView lng,
      @NonNull ImageView mainImageDial, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView sotwLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.anim = anim;
    this.arrow = arrow;
    this.back = back;
    this.guideline2 = guideline2;
    this.lat = lat;
    this.lng = lng;
    this.mainImageDial = mainImageDial;
    this.nativeContainer = nativeContainer;
    this.sotwLabel = sotwLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order, and a missing view breaks out of this block at once; e.g. if
    // arrow is absent, id stays R.id.arrow and back, lat and the later views are never searched.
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

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lat;
      TextView lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.lng;
      TextView lng = ViewBindings.findChildViewById(rootView, id);
      if (lng == null) {
        break missingId;
      }

      id = R.id.main_image_dial;
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.sotw_label;
      TextView sotwLabel = ViewBindings.findChildViewById(rootView, id);
      if (sotwLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, amNative, anim, arrow, back,
          guideline2, lat, lng, mainImageDial, nativeContainer, sotwLabel, title);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
