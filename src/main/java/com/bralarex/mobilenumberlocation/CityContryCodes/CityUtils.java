/*
 * Static helpers that load city and country lists from bundled JSON assets and search them.
 * getCities and getCountries read an asset as UTF-8 text through readAsset or readAssetFile, parse
 * one fixed array key and build CityInfo or CountryInfo objects. findCity and getCityNames work on
 * a list the caller already holds, while findCountry re-reads and re-parses the country asset on
 * every call. No state is kept between calls.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityUtils {

    /**
     * Returns the first city whose name equals name ignoring case, or null when none does; "DELHI"
     * matches "Delhi" but "Del" does not.
     */
    public static CityInfo findCity(List<CityInfo> cities, String name) {
        for (CityInfo city : cities)
            if (city.getCityName().toLowerCase().equals(name.toLowerCase()))
                return city;
        return null;
    }

    /**
     * Reads isdcodes.json, whose "names" array holds objects with name, dial_code and code. A
     * JSONException stops parsing but keeps the countries added so far.
     */
    public static List<CountryInfo> getCountries(Context context) {
        List<CountryInfo> countries = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readAssetFile(context, "isdcodes.json"));
            JSONArray data = obj.getJSONArray("names");
            for (int i = 0; i < data.length(); i++) {
                JSONObject country = data.getJSONObject(i);
                countries.add(new CountryInfo(country.getString("name"), country.getString("dial_code"), country.getString("code")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countries;
    }

    /**
     * fileName names the asset. The file must hold a "citylist" array of {cityName, code}. Any
     * exception stops parsing and keeps the entries added so far.
     */
    public static List<CityInfo> getCities(Context context,String fileName) {
        List<CityInfo> cities = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readAsset(context,fileName));
            JSONArray data = obj.getJSONArray("citylist");
            for (int j = 0; j < data.length(); j++) {
                JSONObject city = data.getJSONObject(j);
                cities.add(new CityInfo(city.getString("cityName"), city.getString("code")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * Copies each city name in list order; an empty input gives an empty list.
     */
    public static List<String> getCityNames(Context context, List<CityInfo> cities) {
        List<String> names = new ArrayList<>();
        for (CityInfo city : cities) {
            names.add(city.getCityName());
        }
        return names;
    }

    public static String readAsset(Context context,String fileName) {
        String json = null;
        try {
            // The name is lowercased before opening, so asset files must be stored in lowercase;
            // "Delhi.json" opens "delhi.json".
            InputStream is = context.getAssets().open(fileName.toLowerCase());
            // The buffer is sized from available() and filled by one read() call before decoding
            // as UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // A missing asset gives null rather than an exception.
            return null;
        }
        return json;
    }

    /**
     * Collects each country's name, not its dial code, in list order.
     */
    public static List<String> getDialCodes(Context context, List<CountryInfo> countries) {
        List<String> names = new ArrayList<>();
        for (CountryInfo country : countries) {
            names.add(country.getName());
        }
        return names;
    }

    public static String readAssetFile(Context context,String name) {
        String json = null;
        try {

            // Lowercases the name like readAsset, so "ISDCodes.json" opens "isdcodes.json".
            InputStream is = context.getAssets().open(name.toLowerCase());

            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static CountryInfo findCountry(Context context, String name) {
        // Parses the whole asset on each call and returns the first name match ignoring case, or
        // null.
        List<CountryInfo>countryInfoList = CityUtils.getCountries(context);
        for (CountryInfo country : countryInfoList)
            if (country.getName().toLowerCase().equals(name.toLowerCase()))
                return country;
        return null;
    }
}
