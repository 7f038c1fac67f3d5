/*
 * Holds typed references to the twenty-one required views of the activity_route_finder layout,
 * whose root is a CoordinatorLayout. A caller either inflates the layout with one of the inflate
 * overloads or passes an existing tree to bind; both paths end in bind. bind finds each view by id
 * and constructs the object only when none is missing. Because the fields are final and are filled
 * once by the private constructor, code holding an instance can use any field without a null
 * check.
 */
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityRouteFinderBinding implements ViewBinding {
    /**
     * The tree's outermost view, which bind casts to CoordinatorLayout. It is private and exposed
     * only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View adShimmerBg;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Holds the view with id bottomAppBar. bind casts the result to the Material BottomAppBar
     * class, so the layout must use that class for this id.
     */
    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final TextView btn2d;

    @NonNull
    public final TextView btn3d;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView currLocBtn;

    @NonNull
    public final TextView distance;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    /**
     * Found under the id map_view, so the field name and the id differ. Renaming either one does
     * not rename the other.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView navigation;

    /**
     * This bar and routeProgressBar are two separate views, looked up by the ids progressBar2 and
     * route_progress_bar.
     */
    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ConstraintLayout routeFinderToolBar;

    @NonNull
    public final ProgressBar routeProgressBar;

    @NonNull
    public final ConstraintLayout shimmerEffict;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView trafficBtn;

    @NonNull
    public final ImageView zoomIn;

    @NonNull
    public final ImageView zoomOut;

    /**
     * Only bind calls this, and only once every lookup has returned a view. Parameter order must
     * match the call in bind: there are eight ImageView, four TextView, three ConstraintLayout and
     * two ProgressBar parameters, so swapping two of the same type compiles but binds the wrong
     * view.
     */
    private ActivityRouteFinderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View adShimmerBg, @NonNull ImageView back,
            @NonNull LinearLayout bannerContainer, @NonNull BottomAppBar bottomAppBar,
            @NonNull TextView btn2d, @NonNull TextView btn3d,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView currLocBtn,
            @NonNull TextView distance, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull MapView mapView, @NonNull ImageView navigation,
            @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout routeFinderToolBar,
            @NonNull ProgressBar routeProgressBar, @NonNull ConstraintLayout shimmerEffict,
            @NonNull TextView time, @NonNull ImageView trafficBtn, @NonNull ImageView zoomIn,
            @NonNull ImageView zoomOut) {
        this.rootView = rootView;
        this.adShimmerBg = adShimmerBg;
        this.back = back;
        this.bannerContainer = bannerContainer;
        this.bottomAppBar = bottomAppBar;
        this.btn2d = btn2d;
        this.btn3d = btn3d;
        this.constraintLayout3 = constraintLayout3;
        this.currLocBtn = currLocBtn;
        this.distance = distance;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.mapView = mapView;
        this.navigation = navigation;
        this.progressBar2 = progressBar2;
        this.routeFinderToolBar = routeFinderToolBar;
        this.routeProgressBar = routeProgressBar;
        this.shimmerEffict = shimmerEffict;
        this.time = time;
        this.trafficBtn = trafficBtn;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the root already typed as CoordinatorLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root and not the parent.
        // Attaching is done separately below, so bind always gets the inflated root whichever flag
        // is passed.
        View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step writes the id it is about to search into id, so a break leaves id naming the
        // first view in this order that was not found. Later views are not searched.
        missingId: {
            id = R.id.ad_shimmer_bg;
            // findChildViewById searches the views under rootView, and its result is cast to the
            // declared local type. A view that has the id but the wrong class raises
            // ClassCastException rather than taking the missing-view path.
            View adShimmerBg = ViewBindings.findChildViewById(rootView, id);
            if (adShimmerBg == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null) {
                break missingId;
            }

            id = R.id.btn_2d;
            TextView btn2d = ViewBindings.findChildViewById(rootView, id);
            if (btn2d == null) {
                break missingId;
            }

            id = R.id.btn_3d;
            TextView btn3d = ViewBindings.findChildViewById(rootView, id);
            if (btn3d == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.curr_loc_btn;
            ImageView currLocBtn = ViewBindings.findChildViewById(rootView, id);
            if (currLocBtn == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.navigation;
            ImageView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.route_finder_tool_bar;
            ConstraintLayout routeFinderToolBar = ViewBindings.findChildViewById(rootView, id);
            if (routeFinderToolBar == null) {
                break missingId;
            }

            id = R.id.route_progress_bar;
            ProgressBar routeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (routeProgressBar == null) {
                break missingId;
            }

            id = R.id.shimmer_effict;
            ConstraintLayout shimmerEffict = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffict == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.traffic_btn;
            ImageView trafficBtn = ViewBindings.findChildViewById(rootView, id);
            if (trafficBtn == null) {
                break missingId;
            }

            id = R.id.zoom_in;
            ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoom_out;
            ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
            if (zoomOut == null) {
                break missingId;
            }

            // Reached only when all twenty-one views were found. The root must be a
            // CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityRouteFinderBinding((CoordinatorLayout) rootView, adShimmerBg, back,
                    bannerContainer, bottomAppBar, btn2d, btn3d, constraintLayout3, currLocBtn,
                    distance, imageView4, imageView5, mapView, navigation, progressBar2,
                    routeFinderToolBar, routeProgressBar, shimmerEffict, time, trafficBtn, zoomIn,
                    zoomOut);
        }
        // Converts the id into its resource name for the exception text. For example, if every
        // lookup succeeds up to traffic_btn and that one returns null, the message ends with
        // id/traffic_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
