/*
 * Starts the app through the manifest's launcher intent under the real AppController, with a promo
 * server already listening at the app's configured APIClient.BASE_URL. The first test waits for
 * the seven-entry promo list, checks its order and the ads flag read through AppPrefs, then draws
 * the home window into a bitmap with native graphics and saves it. The second test taps each menu
 * button and checks which screen it starts, and that back on the home screen starts the exit
 * screen. The server is shared by the class: it starts once before the first test and stops once
 * after the last.
 */
package com.bralarex.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bralarex.mobilenumberlocation.Model.APIClient;
import com.bralarex.mobilenumberlocation.Model.AppController;
import com.bralarex.mobilenumberlocation.Model.AppPrefs;
import com.bralarex.mobilenumberlocation.Model.BeforeExitActivity;
import com.bralarex.mobilenumberlocation.Model.Const;
import com.bralarex.mobilenumberlocation.Searchnumber.SearchHistoryScreenActivity;
import com.bralarex.mobilenumberlocation.SimInfo.InActivitySIMInfo;
import com.bralarex.mobilenumberlocation.StartSplashActivity.StartActivity;
import com.bralarex.mobilenumberlocation.UssdCodes.UssdcodeActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import promo.PromoServer;

/**
 * The start: the manifest's launcher under AppController, with the promo stand-in serving at the
 * app's own setting. It writes a screenshot of the home screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Static because it is set and stopped in static class-level hooks and shared by both tests.
     */
    static HttpServer promo;

    @BeforeClass
    public static void servePromo() throws Exception {
        // Before the Application is made, since AppController fetches in onCreate.
        promo = PromoServer.start(APIClient.BASE_URL);
    }

    @AfterClass
    public static void stopPromo() {
        promo.stop(0);
    }

    static Activity launch() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Resolving the launcher from the package manager tests the manifest's launcher entry
        // rather than a class named here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher's class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, launcher).setup().get();
    }

    @Test
    public void startShowsHomeMenuAndWritesScreenshot() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof StartActivity);
        // Polls because the fetch started in AppController.onCreate completes off the main thread.
        Waits.until(() -> Const.crossPlatformData.size() == 7);
        // The server's own entries first, then its hotlinks and account apps.
        assertEquals("Cross App One", Const.crossPlatformData.get(0).getAppName());
        assertEquals("Cross App Two", Const.crossPlatformData.get(1).getAppName());
        assertTrue(Const.crossPlatformData.get(2).getAppName().startsWith("Hotlink"));
        assertTrue(Const.crossPlatformData.get(6).getAppName().startsWith("Account App"));
        // Expects AppPrefs to hold "on" for the ads flag once the fetch is done.
        assertEquals("on", new AppPrefs(home).getAds_show_flag());
        // Idles so the native banner view is added to its container before the child count check.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout ad = home.findViewById(R.id.nativeBannerAd);
        assertEquals(1, ad.getChildCount());

        View decor = home.getWindow().getDecorView();
        // The decor size comes from the layout done by setup; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File shot = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen screenshot: " + shot.getAbsolutePath());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndBackAsksToExit() throws Exception {
        Activity home = launch();
        // buttons[i] must start screens[i]; the two arrays are matched by index and must have the
        // same length.
        int[] buttons = {R.id.btnNumberLocation, R.id.btnNearByPlaces, R.id.btnUssdCodes, R.id.btnSimInfo, R.id.btnSearchHistory};
        Class<?>[] screens = {NumLocActivity.class, NearByPlaceActivity.class, UssdcodeActivity.class, InActivitySIMInfo.class, SearchHistoryScreenActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes each intent, so every click is checked against its
            // own start.
            assertEquals(new ComponentName(home, screens[i]), shadowOf(home).getNextStartedActivity().getComponent());
        }
        // Back does not finish the home screen; it starts the exit screen instead.
        home.onBackPressed();
        assertEquals(new ComponentName(home, BeforeExitActivity.class), shadowOf(home).getNextStartedActivity().getComponent());
    }
}
