// Stand-in for the Google Mobile Ads SDK: a banner view that renders nothing. A load ends on the
// main looper with the listener set at that time: onAdLoaded only when a test set AdFill.banners.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        AdFill.later(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (AdFill.banners) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdFill.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
