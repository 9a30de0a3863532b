/*
 * Robolectric tests that drive NumLocActivity's ad slots through static switches. AdFill.nativeAd
 * sets the native fill, AdFill.banners sets the banner fill, and AppController.flag is the
 * server's on/off switch. Other tests exercise AllAdsKeyPlace's shared interstitial directly.
 * Server answers come from a loopback HttpServer that APIClient.BASE_URL is pointed at for the
 * duration of one call home.
 */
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

import com.bralarex.mobilenumberlocation.Model.APIClient;
import com.bralarex.mobilenumberlocation.Model.AppController;
import com.bralarex.mobilenumberlocation.Model.Const;
import com.bralarex.mobilenumberlocation.NumLocActivity;
import com.bralarex.mobilenumberlocation.Waits;
import com.bralarex.mobilenumberlocation.R;
import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** Each screen's native slot: a delivered ad, else a banner, else the local small banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These are statics that outlive a test, so each one is put back to no fill and flag "on"
     * before the next test.
     */
    @After
    public void noFill() {
        AdFill.nativeAd = null;
        AdFill.banners = false;
        AppController.flag = "on";
    }

    /**
     * setup() runs create, start and resume. Idling the main looper then delivers the posted ad
     * callbacks before the assertions look at the slots.
     */
    private Activity screen() {
        Activity activity = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutFillTheSlotEndsOnTheLocalSmallBanner() {
        Activity activity = screen();
        FrameLayout slot = activity.findViewById(R.id.nativeBannerAd);
        // With neither fill, exactly one child remains, and it is neither template, nor AdView,
        // nor ad_full.
        assertEquals(1, slot.getChildCount());
        View shown = slot.getChildAt(0);
        assertNull(shown.findViewById(R.id.my_template_small));
        assertFalse(shown instanceof AdView);
        assertNull(shown.findViewById(R.id.ad_full));
        assertEquals(View.GONE, activity.findViewById(R.id.customLL).getVisibility());
    }

    @Test
    public void aDeliveredNativeAdShowsInTheSmallTemplate() {
        // The arguments are headline, body and call to action. TemplateView puts the headline in
        // child 0, which the assertion reads.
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
        // There is banner fill but no native ad, so the slot's first child is an AdView.
        AdFill.banners = true;
        Activity activity = screen();
        FrameLayout slot = activity.findViewById(R.id.nativeBannerAd);
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theInterstitialIsShownOnceLoaded() {
        AdFill.banners = true;
        Activity activity = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        // This relies on NumLocActivity having started a load, since interstitialAd would
        // otherwise be null. Not loaded yet, this call only attaches a listener that shows the ad
        // on load.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        assertFalse(AllAdsKeyPlace.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        // Shown, so no longer waiting to be shown.
        assertFalse(AllAdsKeyPlace.interstitialAd.isLoaded());

        // The fresh load replaces the instance that was shown. The earlier listener sits on the
        // old object, so the new one stays loaded.
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AllAdsKeyPlace.interstitialAd.isLoaded());
    }

    /** Points the app at a loopback server that gives this answer and fetches until done holds. */
    private static void serverAnswers(String json, BooleanSupplier done) throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same 200 answer with an exact Content-Length.
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // getClient reads BASE_URL each time it builds, so only clients built during the call use
        // this server. The finally restores the old value for later tests.
        String base = APIClient.BASE_URL;
        APIClient.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            ((AppController) RuntimeEnvironment.getApplication()).callHome();
            Waits.until(done);
        } finally {
            APIClient.BASE_URL = base;
            server.stop(0);
        }
    }

    @Test
    public void theServersOffFlagStopsLaterAdsAndALoadedInterstitial() throws Exception {
        // Both fills are on, so the first screen both fills its slots and loads the interstitial.
        AdFill.banners = true;
        AdFill.nativeAd = new UnifiedNativeAd("Fast Recharge", "Recharge any number", "Install");
        Activity before = screen();
        assertTrue(AllAdsKeyPlace.interstitialAd.isLoaded());

        // Only "ads_show_flag" is sent. The wait ends when the flag reads "off".
        serverAnswers("{\"ads_show_flag\": \"off\"}", () -> AppController.flag.equals("off"));

        // The flag check returns early, so the loaded ad is not shown. The second screen's
        // LoadInterstitialAds is skipped too, which is why the same instance stays loaded.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(before);
        assertTrue(AllAdsKeyPlace.interstitialAd.isLoaded());
        Activity after = screen();
        // With the flag off, the slot gets no child at all, not even the local small banner.
        assertNull(after.findViewById(R.id.my_template_small));
        assertEquals(0, ((FrameLayout) after.findViewById(R.id.nativeBannerAd)).getChildCount());
    }

    @Test
    public void anAnswerWithoutCrossPlatformDataStillListsTheHotlinks() throws Exception {
        // The static list is cleared first so that a size of 1 can only come from this answer. The
        // answer carries hotlinks but no cross-platform key.
        Const.crossPlatformData.clear();
        serverAnswers("{\"ads_show_flag\": \"on\", \"All_hotlink\": [{\"AppName\": \"Hotlink\"}]}",
                () -> Const.crossPlatformData.size() == 1);
        assertEquals("Hotlink", Const.crossPlatformData.get(0).getAppName());
    }
}
