package com.bralarex.mobilenumberlocation.Searchnumber;

public class SupportMethods {

    /**
     * Drops the leading '+' and '0' characters, e.g. "+0 98" gives " 98".
     */
    public static String removePlusAndZero(String number) {
        return number.replaceFirst("^[+0]+", "");
    }

    public static String spaces(String number) {
        return number.replaceAll("\\s+", "");
    }

    /**
     * True for a non-empty string of digits 0-9 only.
     */
    public static boolean isNumeric(String number) {
        return number.matches("[0-9]+");
    }
}
