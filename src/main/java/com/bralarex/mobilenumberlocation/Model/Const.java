/*
 * Holds app-wide mutable static state: the cross-platform list read by both adapters and a yes_no
 * string.
 */
package com.bralarex.mobilenumberlocation.Model;

import java.util.ArrayList;
import java.util.List;

public class Const {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static String yes_no ="on";
}
