/*
 * Holds one immutable entry of the nearby grid: an id, a display name, a type and a drawable
 * resource id. PlacesListAdapter reads only the name and the icon.
 */
package com.bralarex.mobilenumberlocation;

/**
 * One place type in the nearby grid.
 */
public class Places {

    private String place_id;
    private String place_name;
    private String place_type;
    /**
     * A drawable resource id, passed straight to ImageView.setImageResource.
     */
    private int place_icon;

    public Places(String place_id, String place_name, String place_type, int place_icon) {
        this.place_id = place_id;
        this.place_name = place_name;
        this.place_type = place_type;
        this.place_icon = place_icon;
    }

    public String getPlace_name() {
        return place_name;
    }

    public int getPlace_icon() {
        return place_icon;
    }
}
