package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralarex.mobilenumberlocation.NumLocActivity;
import com.bralarex.mobilenumberlocation.R;
import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen's native slot: a delivered ad, else a banner, else the local small banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noFill() {
        AdFill.nativeAd = null;
        AdFill.banners = false;
    }

    private Activity screen() {
        Activity activity = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutFillTheSlotEndsOnTheLocalSmallBanner() {
        Activity activity = screen();
        FrameLayout slot = activity.findViewById(R.id.nativeBannerAd);
        assertEquals(1, slot.getChildCount());
        View shown = slot.getChildAt(0);
        assertNull(shown.findViewById(R.id.my_template_small));
        assertFalse(shown instanceof AdView);
        assertNull(shown.findViewById(R.id.ad_full));
        assertEquals(View.GONE, activity.findViewById(R.id.customLL).getVisibility());
    }

    @Test
    public void aDeliveredNativeAdShowsInTheSmallTemplate() {
        AdFill.nativeAd = new UnifiedNativeAd("Fast Recharge", "Recharge any number", "Install");
        Activity activity = screen();
        TemplateView small = activity.findViewById(R.id.my_template_small);
        assertEquals(View.VISIBLE, small.getVisibility());
        assertEquals("Fast Recharge", ((TextView) small.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.my_template_large).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.customLL).getVisibility());
    }

    @Test
    public void aFilledBannerReplacesTheTemplateWhenNoNativeAdComes() {
        AdFill.banners = true;
        Activity activity = screen();
        FrameLayout slot = activity.findViewById(R.id.nativeBannerAd);
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theInterstitialIsShownOnceLoaded() {
        AdFill.banners = true;
        Activity activity = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        assertFalse(AllAdsKeyPlace.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        // Shown, so no longer waiting to be shown.
        assertFalse(AllAdsKeyPlace.interstitialAd.isLoaded());

        AllAdsKeyPlace.LoadInterstitialAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AllAdsKeyPlace.interstitialAd.isLoaded());
    }
}
