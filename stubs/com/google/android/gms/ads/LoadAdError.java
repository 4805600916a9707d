package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the failure every ad load reports here, as on a
 * device with no network (code 2, ERROR_CODE_NETWORK_ERROR).
 */
public class LoadAdError extends AdError {
    public LoadAdError() {
        super(2, "Network error: no ad network here", "com.google.android.gms.ads");
    }
}
