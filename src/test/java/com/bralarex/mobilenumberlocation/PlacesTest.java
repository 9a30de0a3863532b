/*
 * Exercises the nearby-places screen: its three-column grid of 18 place types, filtered by typed
 * text, and the map intent a tap starts, whose geo URI carries a device position and the place
 * name. The helpers set which providers are enabled and which last fixes exist through
 * Robolectric's shadow LocationManager. They then type into the search box through Waits.typed and
 * read cells by adapter position. The second test pins down the position rule: with GPS enabled, a
 * GPS fix or else a network fix is used; with GPS off or no fix anywhere the coordinates are
 * 0.0,0.0.
 */
package com.bralarex.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** [places]: the nearby grid, its search, and the Google Maps search around the device. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * Shadow of the application's LocationManager; what a test sets here is what each activity
     * built later in the same test reads.
     */
    static ShadowLocationManager locations() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    static Location at(String provider, double lat, double lng) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Types text into editSearches and waits until revPlacesList holds count items, then returns
     * that list.
     */
    static RecyclerView type(NearByPlaceActivity a, String text, int count) throws Exception {
        return Waits.typed(a, R.id.editSearches, R.id.revPlacesList, text, count);
    }

    static View cell(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position not yet bound, so this
        // throws NullPointerException for such positions.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen, taps the first cell matching query, and returns the map intent's data. */
    static String tapFirst(String query) throws Exception {
        NearByPlaceActivity a = Robolectric.buildActivity(NearByPlaceActivity.class).setup().get();
        RecyclerView rv = type(a, query, 1);
        // Each call builds a fresh activity, so it reads the location state as it stands at that
        // moment.
        cell(rv, 0).findViewById(R.id.llPlaceSelect).performClick();
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    @Test
    public void gridFiltersAndTapOpensMapsAroundDevice() throws Exception {
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 28.61, 77.2));
        NearByPlaceActivity a = Robolectric.buildActivity(NearByPlaceActivity.class).setup().get();
        // Empty text shows all 18 types; the third argument is the count waited for.
        RecyclerView rv = type(a, "", 18);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("Airport", ((TextView) cell(rv, 0).findViewById(R.id.txtPlaceName)).getText().toString());

        // Lowercase "ba" keeps "Bakery" and "Bank", so the filter ignores case.
        rv = type(a, "ba", 2);
        assertEquals("Bakery", ((TextView) cell(rv, 0).findViewById(R.id.txtPlaceName)).getText().toString());
        assertEquals("Bank", ((TextView) cell(rv, 1).findViewById(R.id.txtPlaceName)).getText().toString());
        cell(rv, 1).findViewById(R.id.llPlaceSelect).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The coordinates come from the GPS fix set above as lat,lng, and the tapped place's name
        // goes into the q parameter.
        assertEquals("geo:28.61,77.2?q=Bank", map.getDataString());

        // No match empties the list, and clearing the text brings all 18 back.
        type(a, "zzz", 0);
        type(a, "", 18);
    }

    @Test
    public void locationFallsBackToNetworkAndIsZeroWithGpsOffOrNoFix() throws Exception {
        // GPS on, no fix anywhere: 0.0,0.0.
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new LocationManager has no last-known fix, so the URI carries 0.0,0.0.
        assertEquals("geo:0.0,0.0?q=Cafe", tapFirst("cafe"));

        // GPS on, only the network provider has a fix: that one is used.
        locations().setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 19.07, 72.87));
        // Only the network provider has a fix, and its position is used.
        assertEquals("geo:19.07,72.87?q=Cafe", tapFirst("cafe"));

        // GPS off: 0.0,0.0 even though a fix exists.
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The GPS fix is set after GPS is disabled, showing that the enabled flag, not the
        // presence of a fix, decides.
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 28.61, 77.2));
        assertEquals("geo:0.0,0.0?q=Cafe", tapFirst("cafe"));
    }
}
