package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

/**
 * Typed references to the views of the activity_weather layout, rooted in a ConstraintLayout.
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dropDown;

  @NonNull
  public final TextView forecastReport;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherStatus;

  @NonNull
  public final TextView wind;

  /**
   * Private so the checks in bind cannot be skipped. The order must match the call in bind, since
   * swapping two of the TextView parameters would still compile.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView date, @NonNull TextView dropDown,
      @NonNull TextView forecastReport, @NonNull TextView humidity, @NonNull ProgressBar progress,
      @NonNull TextView temp, @NonNull ImageView weatherIcon, @NonNull TextView weatherStatus,
      @NonNull TextView wind) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.date = date;
    this.dropDown = dropDown;
    this.forecastReport = forecastReport;
    this.humidity = humidity;
    this.progress = progress;
    this.temp = temp;
    this.weatherIcon = weatherIcon;
    this.weatherStatus = weatherStatus;
    this.wind = wind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.drop_down;
      TextView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.forecast_report;
      TextView forecastReport = ViewBindings.findChildViewById(rootView, id);
      if (forecastReport == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_status;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, bannerContainer, date,
          dropDown, forecastReport, humidity, progress, temp, weatherIcon, weatherStatus, wind);
    }
    // The name has the "package:id/entry" form, for example one ending in ":id/wind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
