// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (no served version has the API
// the app calls).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
