/*
 * Takes a single location snapshot in the constructor: the last known GPS fix, else the last known
 * network fix, else null. Nothing requests updates, so the values can be old cached fixes. Callers
 * must check canGetLocation before the coordinate getters, which dereference the snapshot.
 */
package com.bralarex.mobilenumberlocation.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known location of the GPS provider, else of the network provider.
 */
public class GPSTracker {

    private LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The network provider is asked only when GPS has no cached fix.
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // No location permission: canGetLocation() stays false.
            e.printStackTrace();
        }
    }

    /**
     * This asks the LocationManager live and is independent of the snapshot. It can be true while
     * canGetLocation is false.
     */
    public boolean isgpsenabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * This throws NullPointerException when canGetLocation() is false.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
