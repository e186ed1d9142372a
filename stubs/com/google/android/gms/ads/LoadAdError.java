// Stand-in for Google Mobile Ads LoadAdError: no ad network is reachable here; same as AdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
