/*
 * Binds the views of the activity_fore_cast_report layout, rooted in a ConstraintLayout, to final
 * typed fields, including two RecyclerViews and a banner LinearLayout. Instances come from
 * inflate, which inflates the layout and hands its root to bind, or from calling bind on an
 * existing tree. bind looks up eleven required ids in a fixed order. It either passes them all to
 * the private constructor or throws, naming the first id it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivityForeCastReportBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; unlike the child views, it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accuweather;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView forecastReportList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nextForecast;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TextView today;

  @NonNull
  public final RecyclerView todayList;

  private ActivityForeCastReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accuweather, @NonNull TextView back,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView calender, @NonNull TextView date,
      @NonNull RecyclerView forecastReportList, @NonNull ImageView imageView,
      @NonNull TextView nextForecast, @NonNull ImageView notification, @NonNull TextView today,
      @NonNull RecyclerView todayList) {
    this.rootView = rootView;
    this.accuweather = accuweather;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.calender = calender;
    this.date = date;
    this.forecastReportList = forecastReportList;
    this.imageView = imageView;
    this.nextForecast = nextForecast;
    this.notification = notification;
    this.today = today;
    this.todayList = todayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForeCastReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeCastReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so bind receives the layout root and
    // not the parent. Attaching then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fore_cast_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeCastReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the first missing view,
    // and the error code after the block names it.
    missingId: {
      id = R.id.accuweather;
      TextView accuweather = ViewBindings.findChildViewById(rootView, id);
      if (accuweather == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.forecast_report_list;
      RecyclerView forecastReportList = ViewBindings.findChildViewById(rootView, id);
      if (forecastReportList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_forecast;
      TextView nextForecast = ViewBindings.findChildViewById(rootView, id);
      if (nextForecast == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_list;
      RecyclerView todayList = ViewBindings.findChildViewById(rootView, id);
      if (todayList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityForeCastReportBinding((ConstraintLayout) rootView, accuweather, back,
          bannerContainer, calender, date, forecastReportList, imageView, nextForecast,
          notification, today, todayList);
    }
    // Runs only on a break. The full resource name, like
    // com.example.speedcameradetector:id/today_list, makes the failing view readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
