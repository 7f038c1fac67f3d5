/*
 * Binds the views of the exit_dialog layout, rooted at a CardView, to typed public fields. inflate
 * inflates the layout and hands the root to bind, which can also be called directly. bind resolves
 * six children by id and takes card from the root itself, then builds the object only when every
 * lookup has succeeded; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appreciate;

  @NonNull
  public final TextView areYouSure;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Refers to the same object as the root, as bind shows, exposed as a public field.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView exitApp;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  private ExitDialogBinding(@NonNull CardView rootView, @NonNull TextView appreciate,
      @NonNull TextView areYouSure, @NonNull ImageView cancelBtn, @NonNull CardView card,
      @NonNull TextView exit, @NonNull TextView exitApp, @NonNull View view) {
    this.rootView = rootView;
    this.appreciate = appreciate;
    this.areYouSure = areYouSure;
    this.cancelBtn = cancelBtn;
    this.card = card;
    this.exit = exit;
    this.exitApp = exitApp;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is expected to place getRoot() itself, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root rather than a parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id still set to the id being searched.
    missingId: {
      id = R.id.appreciate;
      TextView appreciate = ViewBindings.findChildViewById(rootView, id);
      if (appreciate == null) {
        break missingId;
      }

      id = R.id.are_you_sure;
      TextView areYouSure = ViewBindings.findChildViewById(rootView, id);
      if (areYouSure == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // card is the root itself, so it is cast instead of looked up and needs no null check; this
      // throws ClassCastException if the root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as card.
      return new ExitDialogBinding((CardView) rootView, appreciate, areYouSure, cancelBtn, card,
          exit, exitApp, view);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
