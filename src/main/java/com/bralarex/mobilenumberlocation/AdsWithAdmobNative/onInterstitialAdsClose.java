/*
 * Declares a single no-argument callback, onAdsClose, for implementers to run when notified.
 */
package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

public interface onInterstitialAdsClose {
    
    void onAdsClose();
}
