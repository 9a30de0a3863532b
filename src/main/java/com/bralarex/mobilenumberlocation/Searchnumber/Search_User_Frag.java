/*
 * Looks up a ten-digit mobile number, typed or picked from contacts, and shows its provider
 * company, location and country in a result panel. The track button runs find(), which normalises
 * and length-checks the input and takes its first four digits as a prefix. It then walks the
 * series text from SeriesList to map that prefix to a code. checkIfFixed and getNetworkProvider
 * turn the prefix and code into provider and company names, and getLocation turns a code into a
 * place name while storing coordinates in static fields. After each lookup the number may be saved
 * to the search database, and the database file is copied to app storage.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.StringTokenizer;

public class Search_User_Frag extends Fragment {
    EditText editTextMobileNumber;
    TextView textViewCompany, textViewLocation, phonenoagain,countryName;
    Button btnTrackNumber;
    RelativeLayout layoutResultTracker;
    ImageView open_contect,ivBack;
    final static int PICK_CONTACT = 1;
    View rootView;

    public Activity activity = null;
    /**
     * Holds the latest result of checkIfFixed and then getNetworkProvider within find(); negative
     * values are markers, not row numbers.
     */
    int index = 0;
    /**
     * Each row read here has the code in column 0, the place name in column 1, latitude in column
     * 2 and longitude in column 3. Rows must line up by index with SeriesList.trimmedLoactions,
     * which getLocation reads at the same index.
     */
    String[][] location = SeriesList.location;
    /**
     * Each row has the code matched by getNetworkProvider in column 0, the provider name in column
     * 1 and the company name in column 2.
     */
    String[][] netWorkProvider = SeriesList.netWorkProvider;

    String locationName, networkProviderName, companyName;
    /**
     * Whitespace-separated series text scanned by find(). A prefix token is followed by its code
     * token, and for prefixes without fixed names by a further token used as the location code.
     */
    String phoneNumber = SeriesList.phoneNumber;
    private SQLiteDatabaseHandler db;
    /**
     * Set by find() to true only when a prefix matched and names were resolved; it chooses which
     * result texts are shown.
     */
    boolean result;
    /**
     * Written by getLocation on every matched code and left unchanged on a miss, so these can
     * still hold values from an earlier lookup.
     */
    public static String lattitude = "";
    public static String longitude = "";
    public static String area = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ads are set up before the views are bound. contactPermission() asks for contacts access
        // on every view creation so that the picked contact can be read later.
        rootView = inflater.inflate(R.layout.searchh, container, false);
        AllAdsKeyPlace.LoadInterstitialAds(getContext());
        CommonAds11.NativeBannerAdd120(getContext(), rootView.findViewById(R.id.nativeBannerAd), rootView.findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(getContext(), rootView.findViewById(R.id.adaptive_banner));

        contactPermission();

        editTextMobileNumber = rootView.findViewById(R.id.editTextPhoneNumber);
        textViewCompany = rootView.findViewById(R.id.textViewCompany);
        textViewLocation = rootView.findViewById(R.id.textViewLocation);
        countryName = rootView.findViewById(R.id.countryName);
        phonenoagain = rootView.findViewById(R.id.phonenoagain);
        layoutResultTracker = rootView.findViewById(R.id.layoutResult);
        btnTrackNumber = rootView.findViewById(R.id.btnTrackNumber);
        open_contect = rootView.findViewById(R.id.open_contect);
        ivBack = rootView.findViewById(R.id.ivBack);

        // Hidden until find() passes the length checks for the first time.
        layoutResultTracker.setVisibility(View.INVISIBLE);
        db = new SQLiteDatabaseHandler(getContext());

        btnTrackNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // find() reads the box itself. The local phoneNumber below shadows the series-text
                // field and only echoes the trimmed input into the result panel.
                find();
                String phoneNumber = editTextMobileNumber.getText().toString().trim();
                phonenoagain.setText(phoneNumber);
                // Saving runs after every lookup, whether or not the number was valid, because
                // AddValuesInDataBase applies its own length check.
                AddValuesInDataBase();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        open_contect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI);
                // The chosen contact comes back through onActivityResult with request code
                // PICK_CONTACT.
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone.equalsIgnoreCase("1")) {
                            Cursor phones = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            phones.moveToFirst();
                            String cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phones.close();
                            System.out.println("number is:" + cNumber);
                            // Removes every run of whitespace, so "+91 98765 43210" becomes
                            // "+919876543210"; the plus sign stays and find() handles it later.
                            String actualNumber = cNumber.replaceAll("\\s+", "");

                            editTextMobileNumber.setText(actualNumber);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Adds the entered number only when the box holds at least ten characters and
     * db.checkAlreadyExist returns true, then exports the database file. The length test counts
     * untrimmed text, so find()'s exactly-ten rule is not applied here.
     */
    public void AddValuesInDataBase() {
        if (editTextMobileNumber.length() >= 10
                && db.checkAlreadyExist(editTextMobileNumber.getText().toString().trim())) {
            db.addSearchValue(new AddSearchValuesToDBModel(
                    editTextMobileNumber.getText().toString().trim()));
            try {
                export_Databse("MobileNumberLocationTrackerDB");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the whole databases/<databaseName> file under the data directory to backupname.db in
     * the app's external files directory, replacing any earlier copy. Nothing is copied when that
     * directory is null or not writable or when the source is absent, and any I/O error is dropped
     * without a message.
     */
    public void export_Databse(String databaseName) {
        try {
            File sd = getContext().getExternalFilesDir(null);
            File data = Environment.getDataDirectory();

            if (sd != null && sd.canWrite()) {
                // java.io.File collapses the doubled slashes, giving
                // data/<package>/databases/<name> under the data directory.
                String currentDBPath = "//data//" + getContext().getPackageName() + "//databases//" + databaseName;
                String backupDBPath = "backupname.db";
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    // Copies from position 0 for the source's full size in a single call.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Any exception, such as Integer.parseInt in checkIfFixed rejecting a non-digit prefix, is
     * caught below. It ends the lookup with no message and leaves the result panel as it was.
     */
    public void find() {

        try {
            String phoneNumberFull = "", prefix = "";
            int selectedProvider=0;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);
            phoneNumberFull = editTextMobileNumber.getText().toString().trim();

            if (phoneNumberFull.equals("")) {
                Toast.makeText(getContext(), "Please Enter Your Mobile Number", Toast.LENGTH_SHORT).show();
                return;
            }
            phoneNumberFull = phoneNumberFull.trim();
            result = false;

            // Numbers with a leading '+' or '0' are normalised by SupportMethods first, then
            // checked and looked up like any other.
            if ((phoneNumberFull.charAt(0) == '+') || (phoneNumberFull.charAt(0) == '0')) {
                phoneNumberFull = SupportMethods.removePlusAndZero(phoneNumberFull);
                phoneNumberFull = SupportMethods.spaces(phoneNumberFull);
            }
            {

                // Only input of exactly ten characters after normalisation reaches the lookup.
                // Shorter or longer input shows a toast and leaves the panel unchanged.
                if (phoneNumberFull.length() < 10) {
                    Toast.makeText(getContext(), "Please Enter  10 digits of your Mobile Number", Toast.LENGTH_SHORT).show();
                } else if (phoneNumberFull.length() > 10) {
                    Toast.makeText(getContext(), "Mobile Number Can not exceed 10 Digits", Toast.LENGTH_SHORT).show();
                } else {
                    // first four digits select the series
                    for (int i = 0; i < 4; i++) {
                        prefix += phoneNumberFull.charAt(i);
                    }

                    // A prefix starting below '7', for example "6123" from "6123456789", skips the
                    // series scan, so result stays false and the panel reads "Number Not Valid".
                    if (prefix.charAt(0) < '7') {
                        result = false;
                        selectedProvider=1;
                    }

                    // The series text pairs each prefix token with the code token after it.
                    StringTokenizer st = new StringTokenizer(phoneNumber);
                    if (selectedProvider==0) {
                        // A token equal to the prefix consumes the next token as its code. The
                        // scan does not stop at the first match, so a later matching token
                        // overwrites names set by an earlier one.
                        while(st.hasMoreTokens()) {

                            if (st.nextToken().equalsIgnoreCase(prefix)) {
                                phoneNumberFull = st.nextToken();

                                // For example, the prefix "9456" gives 9456, which lies in
                                // 9400–9499, so index becomes -4 and the code token itself is used
                                // as the location code.
                                index = checkIfFixed(prefix);

                                if (index == -1) {
                                    result = false;
                                } else if (index == -2) {
                                    networkProviderName = "Tata Docomo CDMA";
                                    companyName = "TATA Teleservices Ltd.";
                                    locationName = getLocation(phoneNumberFull);
                                    result = true;
                                } else if (index == -3) {
                                    networkProviderName = "Reliance CDMA";
                                    companyName = "Reliance Communication Ltd.";
                                    locationName = getLocation(phoneNumberFull);
                                    result = true;
                                } else if (index == -4) {
                                    networkProviderName = "BSNL Cellone GSM";
                                    companyName = "Bharat Sanchar Nigam Ltd.";
                                    locationName = getLocation(phoneNumberFull);
                                    result = true;
                                } else {
                                    // For other prefixes the code token is looked up in
                                    // netWorkProvider. On a hit, the location comes from one more
                                    // token read after the code, not from the code itself.
                                    index = getNetworkProvider(phoneNumberFull);

                                    if (index == -1) {
                                        result = false;
                                    } else {
                                        networkProviderName = netWorkProvider[index][1];
                                        companyName = netWorkProvider[index][2];
                                        locationName = getLocation(st.nextToken());
                                        result = true;
                                    }
                                }
                            }
                        }

                    }
                    // The panel becomes visible for both valid and invalid results.
                    layoutResultTracker.setVisibility(View.VISIBLE);
                    if (result) {
                        textViewLocation.setVisibility(View.VISIBLE);
                        countryName.setVisibility(View.VISIBLE);
                        phonenoagain.setVisibility(View.VISIBLE);
                        textViewCompany.setVisibility(View.VISIBLE);
                        textViewCompany.setText("" + companyName);
                        // getLocation returns null when no location row has the code.
                        if (locationName == null) {
                            locationName = "Not Found";
                        }
                        textViewLocation.setText("" + locationName);
                    } else {

                        textViewCompany.setVisibility(View.VISIBLE);
                        textViewCompany.setText("Number Not Valid");
                        textViewLocation.setVisibility(View.VISIBLE);
                        textViewLocation.setText("-");
                    }

                    // The country follows the company text, so any valid result shows India and an
                    // invalid one shows "-".
                    if (textViewCompany.getText().toString().equals("Number Not Valid")) {
                        countryName.setText("-");
                    } else {
                        countryName.setText("India");
                    }

                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Searches column 0 in order. On a hit it records the coordinates and the trimmed area name
     * from the same row index in the static fields, then returns the place name.
     */
    public String getLocation(String code) {

        for (int i = 0; i < location.length; i++) {
            if (location[i][0].equals(code)) {
                lattitude = location[i][2];
                longitude = location[i][3];
                area = SeriesList.trimmedLoactions[i];
                return location[i][1];
            }

        }
        return null;
    }

    /**
     * Parses the four-digit prefix and maps three hundreds ranges to fixed markers: 9200–9299
     * gives -2, 9300–9399 gives -3 and 9400–9499 gives -4. Any other value gives -5, which sends
     * find() to the provider table.
     */
    public int checkIfFixed(String code) {
        int fourCode = Integer.parseInt(code);
        if ((fourCode >= 9200)
                && fourCode <= 9299) {
            return -2;
        } else if (fourCode >= 9300 && fourCode <= 9399) {
            return -3;

        } else if (fourCode >= 9400 && fourCode <= 9499) {
            return -4;
        }
        return -5;
    }

    /**
     * Returns the index of the first row whose column 0 equals code, or -1 when no row does.
     */
    public int getNetworkProvider(String code) {
        for (int i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Dexter asks for READ_CONTACTS on the current thread, and a rationale request just continues
     * the prompt. The outcome report is not acted on, so the contact picker is offered whether or
     * not access was granted.
     */
    public void contactPermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }
}
