/*
 * Drives the number search the way a user reaches it, from the menu through ActivityToFragment
 * into Search_User_Frag, and checks the operator, circle and country shown for a ten-digit number.
 * It also checks the toasts for empty or wrongly sized input and that each search replaces the
 * last result. Other tests cover the history list, which keeps a repeated number once and opens
 * the detail screen with the number in the "mobile_number" extra, and the detail screen's own
 * lookup and map intent. Contact picking is answered by the contacts provider defined at the end
 * of the file. track idles the main Looper after each tap, so result text and toasts are in place
 * before any assertion.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.NumLocActivity;
import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.StartSplashActivity.ActivityToFragment;
import com.bralarex.mobilenumberlocation.adsworld.AllKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching a number's operator and circle, its history, and the history's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Contact URI for id 7; the pick result returns it and the Contacts provider answers queries
     * on it.
     */
    static final Uri CONTACT = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");

    /** The menu's "search user" entry, as a user reaches it, with contacts allowed (Dexter). */
    private static Activity openSearch() {
        // Granted before any screen starts, so the contact permission is already held when the
        // search screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        NumLocActivity menu = Robolectric.buildActivity(NumLocActivity.class).setup().get();
        menu.findViewById(R.id.img_searchuser).performClick();
        // The click leaves the chosen fragment's key in the static AllKeyStore.fragment_name.
        assertEquals("Search_User_Frag", AllKeyStore.fragment_name);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityToFragment.class.getName(), next.getComponent().getClassName());
        // Built from the same intent the menu started, so any extras it carries reach the screen.
        ActivityToFragment screen = Robolectric.buildActivity(ActivityToFragment.class, next).setup().get();
        // Idles so the fragment transaction commits before the container is checked.
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Search_User_Frag);
        return screen;
    }

    private static void track(Activity screen, String number) {
        ((EditText) screen.findViewById(R.id.editTextPhoneNumber)).setText(number);
        screen.findViewById(R.id.btnTrackNumber).performClick();
        // Lets posted work from the click, such as toasts and result text, finish before callers
        // read the views.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity detail(String number) {
        // The detail screen gets the number only from this "mobile_number" extra.
        Intent intent = new Intent().putExtra("mobile_number", number);
        return Robolectric.buildActivity(MobileNumberLocationDetailScreenActivity.class, intent).setup().get();
    }

    @Test
    public void searchShowsCompanyCircleAndCountry() {
        Activity screen = openSearch();
        track(screen, "9810012345");
        assertEquals("Bharti Airtel Ltd.", text(screen, R.id.textViewCompany));
        assertEquals("Delhi", text(screen, R.id.textViewLocation));
        assertEquals("India", text(screen, R.id.countryName));
    }

    @Test
    public void invalidNumbersAndWrongLengthsAreRefused() {
        Activity screen = openSearch();
        // Ten digits starting with 6 pass the length checks but are not looked up, so the company
        // reads "Number Not Valid" and the country "-".
        track(screen, "6123456789");
        assertEquals("Number Not Valid", text(screen, R.id.textViewCompany));
        assertEquals("-", text(screen, R.id.countryName));
        // Each pair holds an input and its toast: empty, nine digits, eleven digits; the double
        // space in the middle message is matched exactly.
        String[][] cases = {{"", "Please Enter Your Mobile Number"},
                {"981001234", "Please Enter  10 digits of your Mobile Number"},
                {"98100123456", "Mobile Number Can not exceed 10 Digits"}};
        for (String[] c : cases) {
            track(screen, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /** No search keeps an earlier answer; a leading 0 or + is dropped, then checked and looked up. */
    @Test
    public void eachSearchStartsAfreshAndLeadingZeroOrPlusIsLookedUp() {
        Activity screen = openSearch();
        track(screen, "9845077123");
        // The invalid result replaces the valid one from the search just before; nothing of that
        // earlier answer is kept.
        track(screen, "8123456789");
        assertEquals("Number Not Valid", text(screen, R.id.textViewCompany));
        assertEquals("-", text(screen, R.id.countryName));
        // Eleven characters with a leading 0: the 0 is dropped before the length check, leaving a
        // valid ten-digit number.
        track(screen, "09845077123");
        assertEquals("Bharti Airtel Ltd.", text(screen, R.id.textViewCompany));
        assertEquals("Karnataka", text(screen, R.id.textViewLocation));
        assertEquals("India", text(screen, R.id.countryName));
        // With the plus dropped, "91 98304 55667" is still longer than ten characters whether or
        // not the spaces count, so the length toast shows instead of a lookup.
        track(screen, "+91 98304 55667");
        assertEquals("Mobile Number Can not exceed 10 Digits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackOnMapOpensTheNumbersCircle() {
        // The map intent carries the number's circle as a bare geo point, with no q parameter.
        Activity details = detail("8879654321");
        details.findViewById(R.id.imgTrackOnMapButton).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals(Uri.parse("geo:19.0760,72.8777"), map.getData());
    }

    @Test
    public void searchedNumberIsListedOnceAndOpensItsDetails() {
        // Before any search, the history screen shows its empty-state text.
        Activity empty = Robolectric.buildActivity(SearchHistoryScreenActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoSearchHistory).getVisibility());

        Activity screen = openSearch();
        track(screen, "9810012345");
        // The same number is searched twice, so an item count of 1 shows that a repeat is stored
        // once.
        track(screen, "9810012345");

        Activity history = Robolectric.buildActivity(SearchHistoryScreenActivity.class).setup().get();
        // Idles so the history list is filled before it is read.
        idle();
        RecyclerView list = history.findViewById(R.id.revSearchHistory);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("9810012345", ((TextView) row.findViewById(R.id.txtPlaceName)).getText().toString());
        row.findViewById(R.id.llPlaceSelect).performClick();

        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MobileNumberLocationDetailScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9810012345", next.getStringExtra("mobile_number"));
        // The detail screen repeats the lookup from the extra, showing the same operator, circle
        // and country.
        Activity details = Robolectric.buildActivity(MobileNumberLocationDetailScreenActivity.class, next).setup().get();
        assertEquals("Bharti Airtel Ltd.", text(details, R.id.operator));
        assertEquals("Delhi", text(details, R.id.txtlocation));
        assertEquals("India", text(details, R.id.tvCntry));
    }

    @Test
    public void pickedContactNumberFillsTheFieldWithoutSpaces() {
        // Registered under the platform contacts authority, so the screen's queries on contact and
        // phone URIs reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity screen = openSearch();
        screen.findViewById(R.id.open_contect).performClick();
        var pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.intent.getData());
        // Hands back contact 7's URI as if it were picked; the screen then queries that contact
        // and its phones, and "98100 12 345" reaches the field with its spaces removed.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
        assertEquals("9810012345", text(screen, R.id.editTextPhoneNumber));
    }

    /** Fixed 92xx/93xx/94xx ranges, 7 as the lowest first digit, the detail screen's clean-up. */
    @Test
    public void seriesRulesOnBothScreens() {
        Activity screen = openSearch();
        // Each row holds a number, the expected company and the expected circle; the number is
        // passed as the assertion message, so a failing row names itself.
        String[][] cases = {{"9212345678", "TATA Teleservices Ltd.", "Delhi"},
                {"9323456789", "Reliance Communication Ltd.", "Mumbai"},
                {"9414012345", "Bharat Sanchar Nigam Ltd.", "Rajasthan"},
                {"7021234567", "Reliance Jio Infocomm Ltd.", "Mumbai"}};
        for (String[] c : cases) {
            track(screen, c[0]);
            assertEquals(c[0], c[1], text(screen, R.id.textViewCompany));
            assertEquals(c[0], c[2], text(screen, R.id.textViewLocation));
        }
        // SupportMethods: a leading "+0" and the spaces go, then the fixed range is read.
        Activity fixed = detail("+0 9212 345678");
        assertEquals("TATA Teleservices Ltd.", text(fixed, R.id.operator));
        assertEquals("Delhi", text(fixed, R.id.txtlocation));
        // A letter in the number leaves the operator text empty instead of showing "Number Not
        // Valid".
        assertEquals("", text(detail("98a0012345"), R.id.operator));
        Activity invalid = detail("6123456789");
        assertEquals("Number Not Valid", text(invalid, R.id.operator));
        // For an invalid number the detail screen hides the country view, whereas the search
        // screen shows "-".
        assertEquals(View.GONE, invalid.findViewById(R.id.tvCntry).getVisibility());
    }

    /** Contact 7 has one spaced phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A contact query gets one row with id 7 and a has-phone flag of "1", so the screen
            // goes on to query the phones.
            if (uri.equals(CONTACT)) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME});
                c.addRow(new Object[]{"7", "1", "Asha"});
                return c;
            }
            // A row is added only for the phone URI with "7" as the first selection argument; any
            // other query gets an empty cursor with the same data1 column.
            MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args != null && "7".equals(args[0])) {
                phones.addRow(new Object[]{"98100 12 345"});
            }
            return phones;
        }

        // Read only.
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
