package com.bralarex.mobilenumberlocation.adsworld;

public class AllKeyStore {

    /**
     * Names the screen ActivityToFragment should show.
     */
    public static String fragment_name;
}
