// Stand-in for the Google Mobile Ads SDK: a native ad loader. A load ends on the main looper: the
// native ad a test put in AdFill.nativeAd goes to the native listener, else onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        AdFill.later(new Runnable() {
            @Override
            public void run() {
                UnifiedNativeAd ad = AdFill.nativeAd;
                if (ad != null && nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(ad);
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdFill.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
