package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' AdapterStatus: one mediation adapter's description and latency. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
