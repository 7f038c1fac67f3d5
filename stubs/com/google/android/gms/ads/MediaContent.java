// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (no served version has the
// API the app calls). No ad ever fills here, so no media content exists.
package com.google.android.gms.ads;

public interface MediaContent {
}
