/*
 * Opens each codes screen from NumLocActivity's menu by replaying the start intent Robolectric
 * recorded. Each test then types queries into editSearch through Waits.typed and checks the shown
 * rows, the filter counts and the dialogs. The data behind the checks has 12 cities in
 * stdcodes.db, listed Pune first, and 12 countries in isdcodes.json, led by India and Indonesia.
 * Dialogs are read from the most recent one as "title / message".
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.NumLocActivity;
import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** [codes]: the STD codes (stdcodes.db) and ISD codes (isdcodes.json) screens, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * count is the number of rows the list is expected to show after text is typed.
     */
    static RecyclerView type(Activity a, int rvId, String text, int count) throws Exception {
        return Waits.typed(a, R.id.editSearch, rvId, text, count);
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so this helper is only
     * used on the first visible rows.
     */
    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The dialog's title and message, as "title / message". */
    static String latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The screens build androidx AlertDialogs, whose title sits in appcompat's alertTitle
        // view.
        TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = d.findViewById(android.R.id.message);
        return title.getText() + " / " + message.getText();
    }

    @Test
    public void stdCodesListFromDatabaseFilterAndTapShowsCode() throws Exception {
        NumLocActivity menu = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        menu.findViewById(R.id.img_stdcodes).performClick();
        Intent toStd = shadowOf(menu).getNextStartedActivity();
        assertEquals(new ComponentName(menu, ContryCode.class), toStd.getComponent());

        // A fresh install has no database file: DbHelper copies the asset before the first open.
        ContryCode std = Robolectric.buildActivity(ContryCode.class, toStd).setup().get();
        // An empty query shows all 12 cities.
        RecyclerView rv = type(std, R.id.recyclerCodes, "", 12);
        assertEquals("Pune", text(row(rv, 0), R.id.nametxt)); // City_Name DESC
        assertEquals("020", text(row(rv, 0), R.id.codetxt));

        // "del" matches only Delhi. The next two queries show that the filter always works from
        // the full list: the empty query brings back 12 rows and "xyz" gives none.
        rv = type(std, R.id.recyclerCodes, "del", 1);
        assertEquals("Delhi", text(row(rv, 0), R.id.nametxt));
        type(std, R.id.recyclerCodes, "", 12);
        type(std, R.id.recyclerCodes, "xyz", 0);

        rv = type(std, R.id.recyclerCodes, "DEL", 1);
        // Tapping the name opens CityCode with "Delhi" as the cityname extra. Its dialog shows
        // 011, the code from citycodes.json.
        row(rv, 0).findViewById(R.id.nametxt).performClick();
        Intent toCity = shadowOf(std).getNextStartedActivity();
        assertEquals(new ComponentName(std, CityCode.class), toCity.getComponent());
        assertEquals("Delhi", toCity.getStringExtra("cityname"));
        Robolectric.buildActivity(CityCode.class, toCity).setup();
        assertEquals("STD Code / Delhi : 011", latestDialog());
    }

    @Test
    public void isdCodesListFilterAndTapUsesShownPosition() throws Exception {
        NumLocActivity menu = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        menu.findViewById(R.id.img_isdcodes).performClick();
        Intent toIsd = shadowOf(menu).getNextStartedActivity();
        assertEquals(new ComponentName(menu, CityCode.class), toIsd.getComponent());

        CityCode isd = Robolectric.buildActivity(CityCode.class, toIsd).setup().get();
        // Without a cityname extra, no dialog is built.
        assertEquals(null, ShadowDialog.getLatestDialog()); // no city asked for
        RecyclerView rv = type(isd, R.id.recyclerCountries, "", 12);
        assertEquals("India", text(row(rv, 0), R.id.txtPlaceName));

        // "ind" matches India and Indonesia, in full-list order.
        rv = type(isd, R.id.recyclerCountries, "ind", 2);
        assertEquals("India", text(row(rv, 0), R.id.txtPlaceName));
        assertEquals("Indonesia", text(row(rv, 1), R.id.txtPlaceName));
        // Shown position 1 is Indonesia, so the dialog shows +62, which proves the tap reads the
        // filtered list.
        row(rv, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ISD Code / Indonesia : +62", latestDialog());

        // India and Indonesia lead the full list too; here the shown position 1 is full position 3.
        rv = type(isd, R.id.recyclerCountries, "united", 2);
        // Read from the full list, position 1 would have been Indonesia again. The UK dialog
        // confirms the shown list is used.
        row(rv, 1).performClick();
        assertEquals("ISD Code / United Kingdom : +44", latestDialog());
        type(isd, R.id.recyclerCountries, "atlantis", 0);
        type(isd, R.id.recyclerCountries, "", 12);
    }

    @Test
    public void cityNameMatchesIgnoringCaseAndUnknownCitySaysNoCode() {
        // The same intent is reused. putExtra overwrites "cityname", so the second activity sees
        // "Atlantis".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityCode.class);
        Robolectric.buildActivity(CityCode.class, intent.putExtra("cityname", "kochi")).setup();
        // The lowercase "kochi" still finds the city, and the dialog shows the stored spelling
        // "Kochi".
        assertEquals("STD Code / Kochi : 0484", latestDialog());
        Robolectric.buildActivity(CityCode.class, intent.putExtra("cityname", "Atlantis")).setup();
        assertEquals("STD Code / Atlantis : no code found", latestDialog());
    }
}
