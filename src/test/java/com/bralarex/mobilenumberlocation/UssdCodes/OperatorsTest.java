/*
 * Checks the USSD codes grid and the SIM info grid by tapping each cell, following the intent it
 * starts with the cell's index in the "MobileName" extra, and building the list screen from that
 * intent. openEach checks the titles and row counts and returns the screen at index 3. dialAndCopy
 * then uses that screen to check row 1's dial intent and clipboard copy. The last test covers the
 * title row at the top of a code list and the list shown when no extra is given.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.SimInfo.InActivitySIMInfo;
import com.bralarex.mobilenumberlocation.SimInfo.PlanesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The USSD codes and SIM info screens: operator grids, code tables, dial and copy. */
@RunWith(RobolectricTestRunner.class)
public class OperatorsTest {

    /**
     * Titles in grid order; index i must equal the "MobileName" extra and the title shown on the
     * opened screen.
     */
    private static final String[] USSD = {"Idea", "Vodafone", "Aircel", "Airtel", "BSNL", "Loop",
            "Virgin", "Tata Docomo", "Reliance", "Uninor", "MTS", "Videocon"};
    private static final String[] SIM = {"Idea", "Vodafone", "Aircel", "Airtel", "BSNL",
            "Tata Docomo", "JIO", "Telenor"};

    /** Taps every grid cell, opens the screen it starts and returns the Airtel (3) screen. */
    private static Activity openEach(Activity grid, Class<? extends Activity> screen, String[] titles) {
        GridView cells = grid.findViewById(R.id.listView_item);
        ListAdapter adapter = cells.getAdapter();
        assertEquals(titles.length, adapter.getCount());
        Activity airtel = null;
        for (int i = 0; i < titles.length; i++) {
            // Views come straight from the adapter, not the laid-out grid, so every position is
            // checked whatever fits on screen.
            View cell = adapter.getView(i, null, cells);
            // SIM info cells show an image instead of a name, so only a drawable is checked for
            // them.
            if (screen == PlanesActivity.class) {
                assertNotNull(titles[i], ((ImageView) cell.findViewById(R.id.cell_image)).getDrawable());
            } else {
                assertEquals(titles[i], ((TextView) cell.findViewById(R.id.cell_name)).getText().toString());
            }
            // A click on an adapter-built view reaches only a listener set on the cell itself, not
            // the GridView's item click listener.
            cell.performClick();
            Intent started = shadowOf(grid).getNextStartedActivity();
            assertEquals(new ComponentName(grid, screen), started.getComponent());
            // The default of -1 makes a missing extra fail the index check.
            assertEquals(i, started.getIntExtra("MobileName", -1));
            Activity list = Robolectric.buildActivity(screen, started).setup().get();
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.oprtrname)).getText().toString());
            // The operator title is the message, so a failure names the list that came up empty.
            assertTrue(titles[i], ((ListView) list.findViewById(R.id.secretCode_listView)).getAdapter().getCount() > 0);
            if (i == 3) {
                airtel = list;
            }
        }
        return airtel;
    }

    private static View row(Activity list, int position) {
        ListView rows = list.findViewById(R.id.secretCode_listView);
        // getChildAt takes a visible index, so the adapter position is offset by the first visible
        // position; an off-screen row gives null.
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** Row 1 of Airtel is *123#: the dial icon opens tel:*123%23, a tap on the code copies it. */
    private static void dialAndCopy(Activity airtel) {
        View row = row(airtel, 1);
        TextView code = row.findViewById(R.id.code);
        assertEquals("*123#", code.getText().toString());
        assertEquals("Main Balance Enquiry", ((TextView) row.findViewById(R.id.description)).getText().toString());

        row.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(airtel).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The # is encoded as %23 in the URI string, and getSchemeSpecificPart decodes it back to
        // *123#.
        assertEquals("tel:*123%23", dial.getDataString());
        assertEquals("*123#", dial.getData().getSchemeSpecificPart());

        code.performClick();
        // Idles so the clipboard write and toast posted by the click are done before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) airtel.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("*123#", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ussdGridOpensEveryOperatorsCodesToDialAndCopy() {
        Activity grid = Robolectric.buildActivity(UssdcodeActivity.class).setup().get();
        dialAndCopy(openEach(grid, SecretCodeActivity.class, USSD));
    }

    @Test
    public void simInfoGridOpensEveryOperatorsTableToDialAndCopy() {
        Activity grid = Robolectric.buildActivity(InActivitySIMInfo.class).setup().get();
        dialAndCopy(openEach(grid, PlanesActivity.class, SIM));
    }

    @Test
    public void titleRowIsHeaderAndMissingExtraOpensIdea() {
        // Index 5 is the sixth USSD title.
        Intent loop = new Intent().putExtra("MobileName", 5);
        Activity list = Robolectric.buildActivity(SecretCodeActivity.class, loop).setup().get();
        // Row 0 is a title row: the code view shows the operator's name, and the description and
        // dial icon are hidden, while row 1 keeps its icon.
        View header = row(list, 0);
        assertEquals("Loop Mobile", ((TextView) header.findViewById(R.id.code)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.description).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.call).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.call).getVisibility());

        // With no extra the screen falls back to index 0, whose row 0 holds a code rather than a
        // title row.
        Activity idea = Robolectric.buildActivity(SecretCodeActivity.class).setup().get();
        assertEquals("Idea", ((TextView) idea.findViewById(R.id.oprtrname)).getText().toString());
        assertEquals("*124*(16 digit code)#", ((TextView) row(idea, 0).findViewById(R.id.code)).getText().toString());
    }
}
