/*
 * Binds the views of the activity_dash_board layout, whose root is a DrawerLayout, into one object
 * with a typed, final field for each required view, so callers reach each view without repeated id
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or they call bind directly on a tree they have already inflated. bind
 * looks up every required id under the root, wraps the view with id drawer in a DrawerBinding, and
 * passes all results to the private constructor. If any lookup comes back empty, bind throws
 * instead, so a returned binding never holds a null view. getRoot then hands back the root the
 * binding was built on.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speedcameradetector.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds view references only and keeps no other state; every field is assigned exactly once in the
 * constructor, so all of them point into the single tree the binding was built from.
 */
public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; the same object is also exposed publicly as
   * drawerLayout, because bind casts the root rather than looking it up.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final CardView anim;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout compass;

  @NonNull
  public final ImageView compassIcon;

  @NonNull
  public final TextView compassText;

  @NonNull
  public final MaterialCardView content;

  /**
   * Holds a DrawerBinding built from the view with id drawer, not that View itself.
   */
  @NonNull
  public final DrawerBinding drawer;

  /**
   * Refers to the root of the tree, not to a separately found child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout headUpDisplay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout liveTraficUpdate;

  @NonNull
  public final ConstraintLayout liveWeatherUpdate;

  @NonNull
  public final ImageView liveWeatherUpdateIcon;

  @NonNull
  public final TextView liveWeatherUpdateText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final TextView nearbyText;

  @NonNull
  public final TextView or;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final TextView parkText;

  @NonNull
  public final ConstraintLayout parkingManager;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final ConstraintLayout rectangulerLayout;

  @NonNull
  public final ImageView sideMenu;

  @NonNull
  public final TextView sp;

  @NonNull
  public final ConstraintLayout speedCameraMap;

  @NonNull
  public final ConstraintLayout speedCameraRoute;

  @NonNull
  public final ConstraintLayout speedometer;

  @NonNull
  public final ImageView speedometerIcon;

  @NonNull
  public final TextView speedometerText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView traficIcon;

  @NonNull
  public final TextView traficText;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments as given and
   * does no checks of its own, relying on bind to have rejected every null.
   */
  private ActivityDashBoardBinding(@NonNull DrawerLayout rootView, @NonNull CardView amNative,
      @NonNull CardView anim, @NonNull ImageView arrow, @NonNull LinearLayout bannerContainer,
      @NonNull ImageView carImage, @NonNull ConstraintLayout compass,
      @NonNull ImageView compassIcon, @NonNull TextView compassText,
      @NonNull MaterialCardView content, @NonNull DrawerBinding drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout headUpDisplay,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout liveTraficUpdate,
      @NonNull ConstraintLayout liveWeatherUpdate, @NonNull ImageView liveWeatherUpdateIcon,
      @NonNull TextView liveWeatherUpdateText, @NonNull LottieAnimationView lottie,
      @NonNull ConstraintLayout nativeContainer, @NonNull NavigationView navView,
      @NonNull ImageView nearbyIcon, @NonNull TextView nearbyText, @NonNull TextView or,
      @NonNull ImageView parkIcon, @NonNull TextView parkText,
      @NonNull ConstraintLayout parkingManager, @NonNull ImageView pinIcon,
      @NonNull TextView pinText, @NonNull ImageView rateIcon, @NonNull TextView rateText,
      @NonNull ConstraintLayout rateUs, @NonNull ConstraintLayout rectangulerLayout,
      @NonNull ImageView sideMenu, @NonNull TextView sp, @NonNull ConstraintLayout speedCameraMap,
      @NonNull ConstraintLayout speedCameraRoute, @NonNull ConstraintLayout speedometer,
      @NonNull ImageView speedometerIcon, @NonNull TextView speedometerText,
      @NonNull TextView title, @NonNull ImageView traficIcon, @NonNull TextView traficText) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.anim = anim;
    this.arrow = arrow;
    this.bannerContainer = bannerContainer;
    this.carImage = carImage;
    this.compass = compass;
    this.compassIcon = compassIcon;
    this.compassText = compassText;
    this.content = content;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.headUpDisplay = headUpDisplay;
    this.imageView2 = imageView2;
    this.liveTraficUpdate = liveTraficUpdate;
    this.liveWeatherUpdate = liveWeatherUpdate;
    this.liveWeatherUpdateIcon = liveWeatherUpdateIcon;
    this.liveWeatherUpdateText = liveWeatherUpdateText;
    this.lottie = lottie;
    this.nativeContainer = nativeContainer;
    this.navView = navView;
    this.nearbyIcon = nearbyIcon;
    this.nearbyText = nearbyText;
    this.or = or;
    this.parkIcon = parkIcon;
    this.parkText = parkText;
    this.parkingManager = parkingManager;
    this.pinIcon = pinIcon;
    this.pinText = pinText;
    this.rateIcon = rateIcon;
    this.rateText = rateText;
    this.rateUs = rateUs;
    this.rectangulerLayout = rectangulerLayout;
    this.sideMenu = sideMenu;
    this.sp = sp;
    this.speedCameraMap = speedCameraMap;
    this.speedCameraRoute = speedCameraRoute;
    this.speedometer = speedometer;
    this.speedometerIcon = speedometerIcon;
    this.speedometerText = speedometerText;
    this.title = title;
    this.traficIcon = traficIcon;
    this.traficText = traficText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root the binding was built on; after inflate this is the freshly inflated layout
    // root, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is still passed so the root's layout
    // params are generated from it, but attaching is done below. This way bind always receives the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets every failed lookup jump to the same error code below; a successful
    // run returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. The
      // order of these lookups therefore decides which id is reported: with both compass and title
      // absent, the error names compass.
      id = R.id.am_native;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches. The result is cast to the declared variable type, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-view error.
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

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.compass;
      ConstraintLayout compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compass_icon;
      ImageView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.compass_text;
      TextView compassText = ViewBindings.findChildViewById(rootView, id);
      if (compassText == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer;
      // Fetched as a plain View because it is passed to DrawerBinding.bind below, which builds the
      // nested binding from it.
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      DrawerBinding binding_drawer = DrawerBinding.bind(drawer);

      // No lookup for the drawer layout: the root itself is cast. Binding a tree whose root is not
      // a DrawerLayout therefore fails here with ClassCastException, after the earlier lookups
      // have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.head_up_display;
      ConstraintLayout headUpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (headUpDisplay == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.live_trafic_update;
      ConstraintLayout liveTraficUpdate = ViewBindings.findChildViewById(rootView, id);
      if (liveTraficUpdate == null) {
        break missingId;
      }

      id = R.id.live_weather_update;
      ConstraintLayout liveWeatherUpdate = ViewBindings.findChildViewById(rootView, id);
      if (liveWeatherUpdate == null) {
        break missingId;
      }

      id = R.id.live_weather_update_icon;
      ImageView liveWeatherUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveWeatherUpdateIcon == null) {
        break missingId;
      }

      id = R.id.live_weather_update_text;
      TextView liveWeatherUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (liveWeatherUpdateText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nearby_icon;
      ImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearby_text;
      TextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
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

      id = R.id.parking_manager;
      ConstraintLayout parkingManager = ViewBindings.findChildViewById(rootView, id);
      if (parkingManager == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rectanguler_layout;
      ConstraintLayout rectangulerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectangulerLayout == null) {
        break missingId;
      }

      id = R.id.side_menu;
      ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.sp;
      TextView sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.speed_camera_map;
      ConstraintLayout speedCameraMap = ViewBindings.findChildViewById(rootView, id);
      if (speedCameraMap == null) {
        break missingId;
      }

      id = R.id.speed_camera_route;
      ConstraintLayout speedCameraRoute = ViewBindings.findChildViewById(rootView, id);
      if (speedCameraRoute == null) {
        break missingId;
      }

      id = R.id.speedometer;
      ConstraintLayout speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.speedometer_icon;
      ImageView speedometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedometerIcon == null) {
        break missingId;
      }

      id = R.id.speedometer_text;
      TextView speedometerText = ViewBindings.findChildViewById(rootView, id);
      if (speedometerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trafic_icon;
      ImageView traficIcon = ViewBindings.findChildViewById(rootView, id);
      if (traficIcon == null) {
        break missingId;
      }

      id = R.id.trafic_text;
      TextView traficText = ViewBindings.findChildViewById(rootView, id);
      if (traficText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and drawerLayout end up as the
      // same object.
      return new ActivityDashBoardBinding((DrawerLayout) rootView, amNative, anim, arrow,
          bannerContainer, carImage, compass, compassIcon, compassText, content, binding_drawer,
          drawerLayout, headUpDisplay, imageView2, liveTraficUpdate, liveWeatherUpdate,
          liveWeatherUpdateIcon, liveWeatherUpdateText, lottie, nativeContainer, navView,
          nearbyIcon, nearbyText, or, parkIcon, parkText, parkingManager, pinIcon, pinText,
          rateIcon, rateText, rateUs, rectangulerLayout, sideMenu, sp, speedCameraMap,
          speedCameraRoute, speedometer, speedometerIcon, speedometerText, title, traficIcon,
          traficText);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name, such as
    // com.example.speedcameradetector:id/am_native when am_native was the one missing, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
