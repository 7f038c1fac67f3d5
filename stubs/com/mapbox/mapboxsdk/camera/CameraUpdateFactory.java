// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.camera.CameraUpdateFactory. Its updates
// change camera state only (centre and zoom); nothing is rendered.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Builds updates that derive a new centre and zoom from the map's current camera, with zoom
 * clamped to 0 through 22.
 */
public final class CameraUpdateFactory {
    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 22;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return map -> zoomBy(map.getCameraPosition(), 1);
    }

    public static CameraUpdate zoomOut() {
        return map -> zoomBy(map.getCameraPosition(), -1);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> new CameraPosition(latLng, map.getCameraPosition().zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, clamp(zoom));
    }

    private static CameraPosition zoomBy(CameraPosition position, double delta) {
        return new CameraPosition(position.target, clamp(position.zoom + delta));
    }

    private static double clamp(double zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
