/*
 * Wraps one private SharedPreferences file, named by USER_PREFS, as typed getters and setters for
 * ad-related and start-up settings. Each setting pairs a public key-string field with a getter
 * that reads that key and a setter that writes it. The constructor opens the file and creates one
 * Editor that every setter reuses, and each setter commits at once, so a value set here can be
 * read by any later AppPrefs on the same file. String getters return "" for a missing key and the
 * single boolean getter returns false.
 */
package com.bralarex.mobilenumberlocation.Model;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * File name passed to getSharedPreferences; every AppPrefs built with it reads and writes the
     * same stored values.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * Created once in the constructor and shared by all setters; since each put is followed
     * straight away by commit(), no edit is left pending between calls.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * The field's value is itself the stored key, so changing this string leaves values saved
     * under the old key unreachable through this getter.
     */
    public String AMAPPID = "AMAPPID";
    public String getAMAPPID() {

        return appSharedPref.getString(AMAPPID, "");
    }
    public void setAMAPPID(String value){
        // commit() writes synchronously on the calling thread and returns a success flag that is
        // dropped here; every setter below follows the same pattern.
        prefEditor.putString(AMAPPID, value).commit();
    }

    public String AMFBPriority = "AMFBPriority";
    public String getAMFBPriority() {

        return appSharedPref.getString(AMFBPriority, "");
    }
    public void setAMFBPriority(String value){
        prefEditor.putString(AMFBPriority, value).commit();
    }

    public String AMINTERSTITIAL = "AMINTERSTITIAL";
    public String getAMINTERSTITIAL() {

        return appSharedPref.getString(AMINTERSTITIAL, "");
    }
    public void setAMINTERSTITIAL(String value){
        prefEditor.putString(AMINTERSTITIAL, value).commit();
    }

    public String AMNATIVE = "AMNATIVE";
    public String getAMNATIVE() {

        return appSharedPref.getString(AMNATIVE, "");
    }
    public void setAMNATIVE(String value){
        prefEditor.putString(AMNATIVE, value).commit();
    }

    public String AMRECTANGLE = "AMRECTANGLE";
    public String getAMRECTANGLE() {

        return appSharedPref.getString(AMRECTANGLE, "");
    }
    public void setAMRECTANGLE(String value){
        prefEditor.putString(AMRECTANGLE, value).commit();
    }

//------------------------- FaceBook ---------------------------//
    public String FBAppID = "FBAppID";
    public String getFBAppID() {
        return appSharedPref.getString(FBAppID, "");
    }
    public void setFBAppID(String value){
        prefEditor.putString(FBAppID, value).commit();
    }


    public String FBINTERSTITIAL = "FBINTERSTITIAL";
    public String getFBINTERSTITIAL() {
        return appSharedPref.getString(FBINTERSTITIAL, "");
    }
    public void setFBINTERSTITIAL(String value){
        prefEditor.putString(FBINTERSTITIAL, value).commit();
    }

    public String FBNATIVE = "FBNATIVE";
    public String getFBNATIVE() {
        return appSharedPref.getString(FBNATIVE, "");
    }
    public void setFBNATIVE(String value){
        prefEditor.putString(FBNATIVE, value).commit();
    }

    public String FBNATIVEBANNER = "FBNATIVEBANNER";
    public String getFBNATIVEBANNER() {
        return appSharedPref.getString(FBNATIVEBANNER, "");
    }
    public void setFBNATIVEBANNER(String value){
        prefEditor.putString(FBNATIVEBANNER, value).commit();
    }

    public String FBRewardVideo = "FBRewardVideo";
    public String getFBRewardVideo() {
        return appSharedPref.getString(FBRewardVideo, "");
    }
    public void setFBRewardVideo(String value){
        prefEditor.putString(FBRewardVideo, value).commit();
    }

//------------------------- FaceBook ---------------------------//

//------------------------- Start ---------------------------//
    public String STARTAPP = "STARTAPP";
    public String getSTARTAPP() {
        return appSharedPref.getString(STARTAPP, "");
    }
    public void setSTARTAPP(String value){
        prefEditor.putString(STARTAPP, value).commit();
    }
    public String STARTAPPFLAG = "STARTAPPFLAG";
    /**
     * The only boolean setting; it reads false until setSTARTAPPFLAG has stored a value.
     */
    public boolean isSTARTAPPFLAG() {
        return appSharedPref.getBoolean(STARTAPPFLAG, false);
    }
    public void setSTARTAPPFLAG(boolean value){
        prefEditor.putBoolean(STARTAPPFLAG, value).commit();
    }

    /**
     * Stored as a string rather than a boolean, so getAds_show_flag returns "" until something is
     * set.
     */
    public String ads_show_flag = "ads_show_flag";
    public String getAds_show_flag() {
        return appSharedPref.getString(ads_show_flag, "");
    }
    public void setAds_show_flag(String value){
        prefEditor.putString(ads_show_flag, value).commit();
    }
//------------------------- Start ---------------------------//


    public AppPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // Key-string fields are initialised before this body runs, so every getter and setter
        // works as soon as construction returns.
        this.prefEditor = appSharedPref.edit();
    }
    /**
     * Declared after the constructor but handled exactly like the other string settings, with ""
     * as the default.
     */
    public String AlterNetInter = "AlterNetInter";
    public String getAlterNetInter() {
        return appSharedPref.getString(AlterNetInter, "");
    }

    public void setAlterNetInter(String value) {
        prefEditor.putString(AlterNetInter, value).commit();
    }
}
