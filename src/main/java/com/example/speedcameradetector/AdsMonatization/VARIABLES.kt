/*
 * Holds process-wide mutable strings in one Kotlin object, each starting out equal to its own
 * property name. Every property is a var on a singleton, so a value assigned anywhere is seen by
 * all readers in the process until it is reassigned or the process restarts.
 */
package com.example.speedcameradetector.AdsMonatization

/**
 * There is exactly one instance, created on first access. The properties have no synchronization,
 * so reads and writes from different threads get only the language's default guarantees.
 */
object VARIABLES {

    /**
     * Until something assigns a new value, reading AM_INTERSTITIAL_ID yields the text
     * "AM_INTERSTITIAL_ID"; the same holds for each property below.
     */
    var AM_INTERSTITIAL_ID                  ="AM_INTERSTITIAL_ID"
    var AM_NATIVE_ID                        ="AM_NATIVE_ID"
    var AM_SPLASH_NATIVE_ID                 ="AM_SPLASH_NATIVE_ID"
    var AM_RECTANGLE_ID                     ="AM_RECTANGLE_ID"
    var AM_BANNER_ID                        ="AM_BANNER_ID"
    var AM_SPLASH_INTERSTITIAL_ID           ="AM_SPLASH_INTERSTITIAL_ID"
    var APL_BANNER                          ="APL_BANNER"
    var APL_NATIVE                          ="APL_NATIVE"
    var APL_INTER                           ="APL_INTER"
    /**
     * The properties from here through COMPASS_NATIVE_STATUS all end in _STATUS and likewise hold
     * their own names as text until reassigned.
     */
    var BANNER_STATUS                       ="BANNER_STATUS"
    var RECTANGLE_STATUS                    ="RECTANGLE_STATUS"
    var SPLASH_INTER_STATUS                 ="SPLASH_INTER_STATUS"
    var PREMIUM_INTER_STATUS                ="PREMIUM_INTER_STATUS"
    var BACK_INTER_STATUS                   ="BACK_INTER_STATUS"
    var EXIT_INTER_STATUS                   ="EXIT_INTER_STATUS"
    var SPEED_CAMERA_ROUTE_INTER_STATUS     ="SPEED_CAMERA_ROUTE_INTER_STATUS"
    var SPEED_CAMERA_MAP_INTER_STATUS       ="SPEED_CAMERA_MAP_INTER_STATUS"
    var HEAD_UP_INTER_STATUS                ="HEAD_UP_INTER_STATUS"
    var LIVE_WEATHER_UPDATE_INTER_STATUS    ="LIVE_WEATHER_UPDATE_INTER_STATUS"
    var PARKING_MANAGER_INTER_STATUS        ="PARKING_MANAGER_INTER_STATUS"
    var SPEEDOMETER_INTER_STATUS            ="SPEEDOMETER_INTER_STATUS"
    var LIVE_TRAFFIC_UPDATE_INTER_STATUS    ="LIVE_TRAFFIC_UPDATE_INTER_STATUS"
    var COMPASS_INTER_STATUS                ="COMPASS_INTER_STATUS"
    var PARK_HERE_INTER_STATUS              ="PARK_HERE_INTER_STATUS"
    var PIN_PARKING_INTER_STATUS            ="PIN_PARKING_INTER_STATUS"
    var SAVED_PARKING_INTER_STATUS          ="SAVED_PARKING_INTER_STATUS"
    var FIXED_SPEED_CAMERA_INTER_STATUS     ="FIXED_SPEED_CAMERA_INTER_STATUS"
    var POLICE_VAN_INTER_STATUS             ="POLICE_VAN_INTER_STATUS"
    var TRAFFIC_JAM_INTER_STATUS            ="TRAFFIC_JAM_INTER_STATUS"
    var SPLASH_NATIVE_STATUS                ="SPLASH_NATIVE_STATUS"
    var PERMISSION_NATIVE_STATUS            ="PERMISSION_NATIVE_STATUS"
    var DASHBOARD_NATIVE_STATUS             ="DASHBOARD_NATIVE_STATUS"
    var EXIT_NATIVE_STATUS                  ="EXIT_NATIVE_STATUS"
    var SELECT_TYPE_NATIVE_STATUS           ="SELECT_TYPE_NATIVE_STATUS"
    var SPEED_CAMERA_ROUTE_NATIVE_STATUS    ="SPEED_CAMERA_ROUTE_NATIVE_STATUS"
    var SELECT_TRANSPORT_TYPE_NATIVE_STATUS ="SELECT_TRANSPORT_TYPE_NATIVE_STATUS"
    var CONFIRM_SCREEN_NATIVE_STATUS        ="CONFIRM_SCREEN_NATIVE_STATUS"
    var PARKING_MANAGER_NATIVE_STATUS       ="PARKING_MANAGER_NATIVE_STATUS"
    var SAVE_PARKING_NATIVE_STATUS          ="SAVE_PARKING_NATIVE_STATUS"
    var SAVED_PARKING_NATIVE_STATUS         ="SAVED_PARKING_NATIVE_STATUS"
    var SAVED_ROUTE_NATIVE_STATUS           ="SAVED_ROUTE_NATIVE_STATUS"
    var COMPASS_NATIVE_STATUS               ="COMPASS_NATIVE_STATUS"
    /**
     * AM_CTR follows the same rule as the rest: it starts as the text "AM_CTR" and, being a var,
     * can be changed at runtime.
     */
    var AM_CTR="AM_CTR"

}
