// Stand-in for Google Mobile Ads AdListener: no ad network is reachable here; callers override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
