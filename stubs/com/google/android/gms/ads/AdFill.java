// Stand-in for the Google Mobile Ads SDK: not part of the real SDK. It decides how a load ends.
// Every load ends in onAdFailedToLoad(ERROR_CODE_NO_FILL) unless a test's own call sets these.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The native ad that native loads deliver, or null for no fill. */
    public static UnifiedNativeAd nativeAd;
    /** Whether banner and interstitial loads fill. */
    public static boolean banners;

    private AdFill() {
    }

    /** Results arrive later on the main looper, never inside loadAd. */
    static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
