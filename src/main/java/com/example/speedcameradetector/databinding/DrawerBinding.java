/*
 * Binds the views of the drawer layout, rooted at a ConstraintLayout, to typed public fields.
 * inflate inflates the layout and passes the root to bind, which can also be called on a root
 * already in a view tree. bind looks up thirteen children: closeDrawer and six pairs, each an
 * ImageView followed by its TextView label (contactUs, exit, moreApps, privacy, rate, share). The
 * object is built only when every lookup succeeds, so all fields are non-null; the first missing
 * id ends the search and is reported by name.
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

public final class DrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView without a paired TextView.
   */
  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView moreApps;

  @NonNull
  public final TextView moreAppsText;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareText;

  /**
   * Private constructor; bind supplies all thirteen children in the same order as the field list.
   */
  private DrawerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDrawer,
      @NonNull ImageView contactUs, @NonNull TextView contactUsText, @NonNull ImageView exit,
      @NonNull TextView exitText, @NonNull ImageView moreApps, @NonNull TextView moreAppsText,
      @NonNull ImageView privacy, @NonNull TextView privacyText, @NonNull ImageView rate,
      @NonNull TextView rateText, @NonNull ImageView share, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.contactUs = contactUs;
    this.contactUsText = contactUsText;
    this.exit = exit;
    this.exitText = exitText;
    this.moreApps = moreApps;
    this.moreAppsText = moreAppsText;
    this.privacy = privacy;
    this.privacyText = privacyText;
    this.rate = rate;
    this.rateText = rateText;
    this.share = share;
    this.shareText = shareText;
  }

  /**
   * Returns the ConstraintLayout root that contains every view below.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the drawer's own root; attaching, if
    // requested, happens through addView just after.
    View root = inflater.inflate(R.layout.drawer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Any lookup that returns null breaks out with id set to that lookup's id, skipping the
    // remaining checks and the constructor.
    missingId: {
      // The checks run in field order: for example, if both rate and share were missing, the
      // message would name rate, since it is reached first.
      id = R.id.close_drawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.contact_us;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_text;
      TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      // This id and the field exit are reused with different view types in the other layouts; each
      // binding resolves it against its own R.layout, so the types do not clash.
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.more_apps;
      ImageView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.more_apps_text;
      TextView moreAppsText = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsText == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new DrawerBinding((ConstraintLayout) rootView, closeDrawer, contactUs, contactUsText,
          exit, exitText, moreApps, moreAppsText, privacy, privacyText, rate, rateText, share,
          shareText);
    }
    // getResourceName resolves the failing id through the root's Resources into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
