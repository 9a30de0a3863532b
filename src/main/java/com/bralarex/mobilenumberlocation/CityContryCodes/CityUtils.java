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
     * Name match ignores case but must be exact. The first match wins, and the result is null when
     * nothing matches.
     */
    public static CityInfo findCity(List<CityInfo> cities, String c) {
        for (CityInfo city : cities)
            if (city.getCityName().toLowerCase().equals(c.toLowerCase()))
                return city;
        return null;
    }

    /**
     * Expects a "names" array of {name, dial_code, code} in isdcodes.json. On a JSON error it
     * returns the entries read so far, which may be none.
     */
    public static List<CountryInfo> getCountries(Context context) {
        List<CountryInfo> cities = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readAssetFile(context, "isdcodes.json"));
            JSONArray data = obj.getJSONArray("names");
            for (int i = 0; i < data.length(); i++) {
                JSONObject city = data.getJSONObject(i);
                cities.add(new CountryInfo(city.getString("name"), city.getString("dial_code"), city.getString("code")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * i is the asset file name. The file must hold a "citylist" array of {cityName, code}. Any
     * exception stops parsing and keeps the entries added so far.
     */
    public static List<CityInfo> getCities(Context context,String i) {
        List<CityInfo> cities = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readAsset(context,i));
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

    public static List<String> getCityNames(Context context, List<CityInfo> cities) {
        List<String> c = new ArrayList<>();
        for (CityInfo city : cities) {
            c.add(city.getCityName());
        }
        return c;
    }

    /**
     * Returns the whole file decoded as UTF-8, or null if it cannot be opened or read. The name is
     * lower-cased first, so asset file names must be lower case.
     */
    public static String readAsset(Context context,String Country) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(Country.toLowerCase());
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

    /**
     * Collects each country's name, not its dial code.
     */
    public static List<String> getDialCodes(Context context, List<CountryInfo> cities) {
        List<String> c = new ArrayList<>();
        for (CountryInfo city : cities) {
            c.add(city.getName());
        }
        return c;
    }

    public static String readAssetFile(Context context,String name) {
        String json = null;
        try {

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

    /**
     * Re-reads and re-parses isdcodes.json on every call. The name match ignores case, and the
     * result is null when no country matches.
     */
    public static CountryInfo findCountry(Context context, String name) {
        List<CountryInfo>countryInfoList = CityUtils.getCountries(context);
        for (CountryInfo country : countryInfoList)
            if (country.getName().toLowerCase().equals(name.toLowerCase()))
                return country;
        return null;
    }
}
