/*
 * Keeps four string flags in one private SharedPreferences file. Each flag has a getter and setter
 * pair, keyed by a public field that holds the key name. Getters return an empty string when the
 * key was never written, and setters write through one shared editor.
 */
package com.bralarex.mobilenumberlocation.Pref;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferances {

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AppPreferances(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // One editor is made here and reused by every setter, and each put is committed at once.
        // The value is therefore written to the file before the setter returns.
        this.prefEditor = appSharedPref.edit();
    }

    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "");
    }
    public void setIsFirstTimeLoading(String sIsFirstTimeLoading) {
        prefEditor.putString(isFirstTimeLoading, sIsFirstTimeLoading).commit();
    }

    public String MainFlag = "MainFlag";

    public String getMainFlag() {
        return appSharedPref.getString(MainFlag, "");
    }

    public void setMainFlag(String sMainFlag) {
        prefEditor.putString(MainFlag, sMainFlag).commit();
    }

    public String DistFlag = "DistFlag";

    public String getDistFlag() {
        return appSharedPref.getString(DistFlag, "");
    }

    public void setDistFlag(String sDistFlag) {
        prefEditor.putString(DistFlag, sDistFlag).commit();
    }

    public String SubDistFlag = "SubDistFlag";
    public String getSubDistFlag() {
        return appSharedPref.getString(SubDistFlag, "");
    }
    public void setSubDistFlag(String sSubDistFlag) {
        prefEditor.putString(SubDistFlag, sSubDistFlag).commit();
    }

}
