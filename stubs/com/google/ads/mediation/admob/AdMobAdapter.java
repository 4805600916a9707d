package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter: only named as the key of a request's network
 * extras (the collapsible-banner bundle).
 */
public final class AdMobAdapter {
}
