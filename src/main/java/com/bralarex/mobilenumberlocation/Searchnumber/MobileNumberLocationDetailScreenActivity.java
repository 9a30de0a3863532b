/*
 * Shows the operator, circle and map position for one mobile number passed in as the
 * "mobile_number" extra. onCreate writes that number into the result view, and find() reads it
 * back, cuts it to a four-digit prefix and scans the SeriesList token string for that prefix.
 * checkIfFixed sends three prefix bands to fixed operator names, and other prefixes go through the
 * provider table. getLocation resolves the circle name and stores its coordinates in static
 * fields, which the map button turns into a geo: URI.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.R;

import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileNumberLocationDetailScreenActivity extends AppCompatActivity {

    private String mobile_number = "";

    public Activity activity;

    /**
     * These are static, so they keep the last matched circle across activity instances; a lookup
     * that finds no location leaves them unchanged.
     */
    public static String lattitude = "";
    public static String longitude = "";
    public static String area = "";

    int index = 0;
    String[][] location = SeriesList.location;
    String[][] netWorkProvider = SeriesList.netWorkProvider;
    String phoneNumber = SeriesList.phoneNumber;
    /**
     * find() sets this flag, and false shows the number as not valid. A run where no token matches
     * keeps the previous value, which starts as false.
     */
    boolean result;

    String networkProviderName, locationName, companyName;

    /*TextView*/
    public TextView countryName, textViewLocation, txtViewOperator;

    /*LinearLayout*/
    public LinearLayout layoutResultTracker;

    /*RelativeLayout*/
    public RelativeLayout imgTrackOnMapButton;

    /*TextView*/
    public TextView txtMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_location_detail_screen);

        activity = this;
        mobile_number = getIntent().getStringExtra("mobile_number");

        initComponentsData();

        JSONObject postData = new JSONObject();
        try {
            postData.put("mobile", mobile_number);
            // findFun copies the extra into txtMobileNumber, and find() reads that view back as
            // its input, so findFun has to run first.
            findFun();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        find();

        imgTrackOnMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hands the found circle's geo: URI to whichever app handles ACTION_VIEW.
                // startActivity throws ActivityNotFoundException if no app does.
                Uri gmmIntentUri = Uri.parse("geo:" + lattitude + "," + longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(mapIntent);
            }
        });

    }

    private void findFun() {
        layoutResultTracker.setVisibility(View.VISIBLE);
        txtMobileNumber.setText(mobile_number);
        txtViewOperator.setText(companyName);
        textViewLocation.setText(locationName);
    }

    public void find() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(txtMobileNumber.getWindowToken(), 0);
            String number = txtMobileNumber.getText().toString();

            // The empty test comes first because charAt(0) below would throw on an empty string.
            if (number.equals("")) {
                Toast.makeText(this, "Not Valid Number",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            number = number.trim();
            if (number.charAt(0) == '+' || number.charAt(0) == '0')
                number = SupportMethods.spaces(SupportMethods.removePlusAndZero(number));

            // Only all-digit numbers of 4 to 10 characters go on. Anything else returns with no
            // message, leaving the layout as findFun set it.
            if (!SupportMethods.isNumeric(number) || number.length() < 4 || number.length() > 10) {
                return;
            }


            // For example, "9412345678" gives the prefix "9412".
            String prefix = "";
            for (int i = 0; i < 4; i++)
                prefix += number.charAt(i);

            boolean flag = true;

            // A leading digit from 0 to 6 marks the number not valid without scanning the series
            // string.
            if (prefix.charAt(0) < '7') {
                flag = false;
                result = false;
            }


            // phoneNumber is split on whitespace. A token equal to the prefix is followed by its
            // series token, and in the provider-table branch one more token is read as the
            // location code.
            StringTokenizer st = new StringTokenizer(phoneNumber);

            if (flag) {
                // The scan does not stop at a match, so a later token equal to the prefix
                // overwrites the earlier operator and location.
                while (st.hasMoreTokens()) {
                    if (st.nextToken().equalsIgnoreCase(prefix)) {
                        String series = st.nextToken();
                        // Worked case: prefix 9412 falls in 9400 to 9499, so checkIfFixed returns
                        // -4 and the BSNL branch runs with the series token as the location code.
                        index = checkIfFixed(prefix);

                        if (index == -1) {//indicates a wrong series
                            result = false;
                        } else if (index == -2) {//indicates tata docomo
                            networkProviderName = "Tata Docomo CDMA";
                            companyName = "TATA Teleservices Ltd.";

                            locationName = getLocation(series);
                            result = true;
                        } else if (index == -3) { //indicates reliance
                            networkProviderName = "Reliance CDMA";
                            companyName = "Reliance Communication Ltd.";

                            locationName = getLocation(series);
                            result = true;
                        } else if (index == -4) { //indicates BSNL
                            networkProviderName = "BSNL Cellone GSM";
                            companyName = "Bharat Sanchar Nigam Ltd.";
                            locationName = getLocation(series);
                            result = true;
                        } else {
                            // index now holds a provider-table row, whose columns 1 and 2 supply
                            // the provider and company names below.
                            index = getNetworkProvider(series);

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

            // The result block is shown whether or not a match was found; only its contents
            // differ.
            layoutResultTracker.setVisibility(View.VISIBLE);
            if (result) {

                textViewLocation.setVisibility(View.VISIBLE);
                countryName.setVisibility(View.VISIBLE);
                txtViewOperator.setVisibility(View.VISIBLE);

                txtViewOperator.setText("" + companyName);

                // A series with no row in the location table still counts as a match and shows
                // "Not Found".
                if (locationName == null) {
                    locationName = "Not Found";
                }
                textViewLocation.setText("" + locationName);
            } else {
                txtViewOperator.setVisibility(View.VISIBLE);
                txtViewOperator.setText("Number Not Valid");
                textViewLocation.setVisibility(View.GONE);
                countryName.setVisibility(View.GONE);
            }

            if (textViewLocation.getText().toString().equals("Number Not Valid")) {
                countryName.setText("-");
            }

        } catch (Exception exception) {

        }
    }

    /**
     * Parses the four digits as an int, so 9412 lands in the -4 band. Any prefix outside 9200 to
     * 9499 returns -5, which find() sends on to the provider table. Parsing would throw on
     * non-digits, but find() has already required an all-digit number.
     */
    public int checkIfFixed(String prefix) {
        int fourCode = Integer.parseInt(prefix);

        if (fourCode >= 9200 && fourCode <= 9299) {
            return -2; // TATA Docomo range
        } else if (fourCode >= 9300 && fourCode <= 9399) {
            return -3; // Reliance range
        } else if (fourCode >= 9400 && fourCode <= 9499) {
            return -4; // BSNL Cellone range
        } else {
            return -5;
        }
    }

    /**
     * Scans the location rows, whose columns are code, name, latitude and longitude.
     * SeriesList.trimmedLoactions is read at the same index, so it must be at least as long as
     * location. Returns null when no row matches.
     */
    public String getLocation(String code) { // Also fills the lat/long and area of the match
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
     * Returns the index of the first row whose column 0 equals the series, or -1 when none does.
     */
    public int getNetworkProvider(String series) {

        for (int i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(series)) {
                return i;
            }
        }
        return -1;
    }

    private void initComponentsData() {

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        layoutResultTracker = findViewById(R.id.llSearchValueDetails);
        layoutResultTracker.setVisibility(View.GONE);

        txtMobileNumber = findViewById(R.id.txtvmobilenimber);
        textViewLocation = findViewById(R.id.txtlocation);
        countryName = findViewById(R.id.tvCntry);
        txtViewOperator = findViewById(R.id.operator);
        imgTrackOnMapButton = findViewById(R.id.imgTrackOnMapButton);

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
