/*
 * Gson model for ad settings: unit identifiers and flags, read from the JSON keys named in each
 * SerializedName. Keys with spaces, such as "AM APP ID", are matched exactly, spaces included. All
 * but one field are Strings that stay null when their key is missing; StartApp_ads is a primitive
 * boolean and stays false instead.
 */
package com.bralarex.mobilenumberlocation.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {

    /**
     * SerializedName accepts any JSON key, so the space-separated names must match the server text
     * exactly, case included.
     */
    @SerializedName("AM APP ID")
    @Expose
    private String aMAPPID;

    /**
     * The priority is kept as unparsed text; interpreting it is left to callers.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;

    /**
     * The "STARTAPP" string and the "StartApp_ads" boolean are separate keys and separate fields.
     */
    @SerializedName("STARTAPP")
    @Expose
    private String sTARTAPP;

    /**
     * A primitive, so a missing key or a false value both read as false.
     */
    @SerializedName("StartApp_ads")
    @Expose
    private boolean StartApp_ads;

    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;


    @SerializedName("AM NATIVE")
    @Expose
    private String aMNATIVE;

    @SerializedName("AM RECTANGLE")
    @Expose
    private String aMRECTANGLE;

    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;


    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;


    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fBNATIVEBANNER;


    @SerializedName("FB NATIVE")
    @Expose
    private String fBNATIVE;

    @SerializedName("FB Reward Video")
    @Expose
    private String fBRewardVideo;

    /**
     * The accessor names do not match the field; getSTARTAPPFLAG reads StartApp_ads, not sTARTAPP.
     */
    public boolean getSTARTAPPFLAG() {
        return StartApp_ads;
    }

    public void setSTARTAPPFLAG(boolean StartApp_ads) {
        this.StartApp_ads = StartApp_ads;
    }

    /**
     * Returns the raw priority text, or null when the key was absent.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    /**
     * Returns the "STARTAPP" string, distinct from getSTARTAPPFLAG.
     */
    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    /**
     * The remaining accessors read or write one String field each with no checks; Gson ignores
     * them and sets fields directly.
     */
    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }
}
