// Stand-in for the Mapbox traffic plugin's com.mapbox.mapboxsdk.plugins.traffic.TrafficPlugin. It
// holds state only (whether traffic is shown); no traffic layer is fetched or drawn.
package com.mapbox.mapboxsdk.plugins.traffic;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class TrafficPlugin {
    private boolean visible;

    public TrafficPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
