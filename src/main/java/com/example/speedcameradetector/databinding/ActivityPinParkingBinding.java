/*
 * Holds typed references to the views of the activity_pin_parking layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind can also be called directly on a tree that already exists. bind looks up every
 * required child and builds an instance only when all fifteen are found. The fields are final and
 * set once in the private constructor, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityPinParkingBinding implements ViewBinding {
    /**
     * The layout's outermost view. It is kept private and reached only through getRoot, and it is
     * the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final View bgViewBottom;

    @NonNull
    public final View bgViewTop;

    @NonNull
    public final ImageView currentLocation;

    @NonNull
    public final TextView defaultMap;

    @NonNull
    public final TextView hybridMap;

    @NonNull
    public final TextView locationAddress;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView navigate;

    @NonNull
    public final TextView pickLocation;

    @NonNull
    public final TextView satelliteMap;

    @NonNull
    public final TextView terrainMap;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView zoomin;

    @NonNull
    public final ImageView zoomout;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each argument is
     * non-null. The argument order must match the call in bind: many parameters share the type
     * TextView or ImageView, so a swap would still compile but bind the wrong view.
     */
    private ActivityPinParkingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bannerContainer, @NonNull View bgViewBottom,
            @NonNull View bgViewTop, @NonNull ImageView currentLocation,
            @NonNull TextView defaultMap, @NonNull TextView hybridMap,
            @NonNull TextView locationAddress, @NonNull MapView mapView,
            @NonNull ImageView navigate, @NonNull TextView pickLocation,
            @NonNull TextView satelliteMap, @NonNull TextView terrainMap, @NonNull TextView title,
            @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bgViewBottom = bgViewBottom;
        this.bgViewTop = bgViewTop;
        this.currentLocation = currentLocation;
        this.defaultMap = defaultMap;
        this.hybridMap = hybridMap;
        this.locationAddress = locationAddress;
        this.mapView = mapView;
        this.navigate = navigate;
        this.pickLocation = pickLocation;
        this.satelliteMap = satelliteMap;
        this.terrainMap = terrainMap;
        this.title = title;
        this.zoomin = zoomin;
        this.zoomout = zoomout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. The parent only supplies layout parameters, and attaching happens by hand below,
        // so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.activity_pin_parking, parent, false);
        // Passing true with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinParkingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching, so a break leaves id holding the id of
        // the view that was missing. Lookups run in this fixed order, and the first missing view
        // stops the rest.
        missingId: {
            id = R.id.banner_container;
            // findChildViewById searches the views below rootView. Its result is cast to the
            // declared type, so a view with this id but another class throws ClassCastException
            // instead of counting as missing.
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bg_view_bottom;
            View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgViewBottom == null) {
                break missingId;
            }

            id = R.id.bg_view_top;
            View bgViewTop = ViewBindings.findChildViewById(rootView, id);
            if (bgViewTop == null) {
                break missingId;
            }

            id = R.id.current_location;
            ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.default_map;
            TextView defaultMap = ViewBindings.findChildViewById(rootView, id);
            if (defaultMap == null) {
                break missingId;
            }

            id = R.id.hybrid_map;
            TextView hybridMap = ViewBindings.findChildViewById(rootView, id);
            if (hybridMap == null) {
                break missingId;
            }

            id = R.id.location_address;
            TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationAddress == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.navigate;
            ImageView navigate = ViewBindings.findChildViewById(rootView, id);
            if (navigate == null) {
                break missingId;
            }

            id = R.id.pick_location;
            TextView pickLocation = ViewBindings.findChildViewById(rootView, id);
            if (pickLocation == null) {
                break missingId;
            }

            id = R.id.satellite_map;
            TextView satelliteMap = ViewBindings.findChildViewById(rootView, id);
            if (satelliteMap == null) {
                break missingId;
            }

            id = R.id.terrain_map;
            TextView terrainMap = ViewBindings.findChildViewById(rootView, id);
            if (terrainMap == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.zoomin;
            ImageView zoomin = ViewBindings.findChildViewById(rootView, id);
            if (zoomin == null) {
                break missingId;
            }

            id = R.id.zoomout;
            ImageView zoomout = ViewBindings.findChildViewById(rootView, id);
            if (zoomout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast requires the tree's root
            // to be a ConstraintLayout, or a ClassCastException is thrown.
            return new ActivityPinParkingBinding((ConstraintLayout) rootView, bannerContainer,
                    bgViewBottom, bgViewTop, currentLocation, defaultMap, hybridMap, locationAddress,
                    mapView, navigate, pickLocation, satelliteMap, terrainMap, title, zoomin,
                    zoomout);
        }
        // Turns the numeric id into its resource name for the message. For example, if only the
        // bg_view_top lookup returns null, id still holds R.id.bg_view_top and the message ends
        // with id/bg_view_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
