/*
 * Binds the views of the splash layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and then passes it to bind. bind looks up
 * each required id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

/**
 * Typed references to the views of the activity_splash layout, rooted in a ConstraintLayout.
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ProgressBar progress;

  /**
   * The order of the arguments must match the call in bind. Swapping the two TextView parameters,
   * or the two ConstraintLayout ones, would still compile but would wire the wrong views.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView amNative,
      @NonNull LinearLayout bottom, @NonNull TextView continueBtn,
      @NonNull ConstraintLayout nativeContainer, @NonNull TextView privacyText,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.bottom = bottom;
    this.continueBtn = continueBtn;
    this.nativeContainer = nativeContainer;
    this.privacyText = privacyText;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent. The
    // attaching is left to the explicit step below, so bind always sees a detached-or-attached
    // root in the same shape.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so the views can sit at
      // any depth. Because the lookups run in field order, when several views are missing, the
      // first in this order is the one reported.
      id = R.id.am_native;
      CardView amNative = ViewBindings.findChildViewById(rootView, id);
      if (amNative == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Other layouts' bindings also use the progress id. The lookup is limited to this root, so
      // those views cannot be picked up here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, amNative, bottom, continueBtn,
          nativeContainer, privacyText, progress);
    }
    // The name has the "package:id/entry" form, for example one ending in ":id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and callers need no throws clause. The message carries
    // the full resource name, which makes the missing view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
