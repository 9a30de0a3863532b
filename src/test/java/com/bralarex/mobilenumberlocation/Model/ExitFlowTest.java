/*
 * Checks the two exit screens against a promo list that AppController loads over HTTP from a local
 * server started for each test. Before each test the shared static Const.crossPlatformData is
 * cleared, APIClient.BASE_URL is pointed at the server's port, callHome is called, and the test
 * polls until seven entries arrive. After each test the server stops and the URL is moved to port
 * 1. Because the list is static, each test sees the fetch made just before it, and the
 * failed-fetch test relies on that list surviving a request that cannot connect.
 */
package com.bralarex.mobilenumberlocation.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.ActivityThanks;
import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.StartSplashActivity.StartActivity;
import com.bralarex.mobilenumberlocation.Waits;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import promo.PromoServer;

/** The exit screens show the promo list that AppController fetched from the promo stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * Set in fetchPromoList and stopped in stopPromo, so each test gets its own server.
     */
    HttpServer promo;

    @Before
    public void fetchPromoList() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // Registers Picasso's content provider at the package-based authority so the image loader
        // has a context when the adapters load tile images.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Cleared first so the size check below counts only this fetch, not entries left in the
        // static list by an earlier test.
        Const.crossPlatformData.clear();
        // Port 0 lets the OS pick a free port, which is read back from the server's address on the
        // next line.
        promo = PromoServer.start("http://localhost:0/");
        APIClient.BASE_URL = "http://localhost:" + promo.getAddress().getPort() + "/";
        app.callHome();
        // callHome completes off the test thread, so the test polls; seven is the number of
        // entries the server's response yields.
        Waits.until(() -> Const.crossPlatformData.size() == 7);
    }

    @After
    public void stopPromo() {
        promo.stop(0);
        // Moves later fetches away from the port of the server just stopped.
        APIClient.BASE_URL = "http://localhost:1/";
    }

    @Test
    public void yesCountsDownThenOpensThanksAndNoGoesHome() {
        BeforeExitActivity exit = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
        RecyclerView grid = exit.findViewById(R.id.rv_before_exit);
        assertEquals(7, grid.getAdapter().getItemCount());
        TextView yes = exit.findViewById(R.id.tv_beforeYES);
        // Runs the first posted countdown tick, so the label reads 5 and the button is still
        // disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", yes.getText().toString());
        assertFalse(yes.isEnabled());
        // 2.1 s of fake time moves the label from 5 to 3 with two one-second ticks; the extra 100
        // ms keeps the second tick inside the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("3", yes.getText().toString());
        // Four more seconds pass the remaining ticks (3, 2, 1), after which the label becomes YES
        // and the button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("YES", yes.getText().toString());
        assertTrue(yes.isEnabled());

        // Back is swallowed here: the screen stays open, and only YES or NO leave it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        yes.performClick();
        // getNextStartedActivity consumes the intent, so the NO check below sees only the intent
        // started by its own click.
        assertEquals(new ComponentName(exit, ActivityThanks.class), shadowOf(exit).getNextStartedActivity().getComponent());
        exit.findViewById(R.id.tv_beforeNO).performClick();
        assertEquals(new ComponentName(exit, StartActivity.class), shadowOf(exit).getNextStartedActivity().getComponent());
    }

    @Test
    public void tileOpensItsMarketPageAndExitLeavesTheApp() {
        ActivityThanks thanks = Robolectric.buildActivity(ActivityThanks.class).setup().get();
        RecyclerView grid = thanks.findViewById(R.id.rv_ty);
        assertEquals(7, grid.getAdapter().getItemCount());
        // Measure and layout at 480x800 make the RecyclerView bind child views; without them
        // getChildAt returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        // Reads the second tile's shown name, then finds the list entry with that name to build
        // the market URI the click should start; if several entries share a name, the last one
        // wins.
        String name = ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString();
        grid.getChildAt(1).findViewById(R.id.btn).performClick();
        Intent market = shadowOf(thanks).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        String expected = null;
        for (CrossPlatformDatum app : Const.crossPlatformData) {
            if (app.getAppName().equals(name)) {
                expected = "market://details?id=" + app.getPackageName();
            }
        }
        assertEquals(expected, market.getDataString());

        // Back is swallowed on this screen as well; only the tv_exit button finishes it.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.tv_exit).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void failedFetchKeepsTheListItHad() throws Exception {
        // Port 1 makes callHome fail to connect; the one-second sleep lets the background call end
        // before checking that the seven entries from the setup step are still there.
        APIClient.BASE_URL = "http://localhost:1/";
        ((AppController) RuntimeEnvironment.getApplication()).callHome();
        Thread.sleep(1000);
        assertEquals(7, Const.crossPlatformData.size());
    }
}
