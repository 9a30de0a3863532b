// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// only the members this app calls. No ad network is reachable, so see AdFill for how loads end.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
