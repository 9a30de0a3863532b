/*
 * Mutable holder for one country: id, name, STD code and country code as strings, plus an int that
 * CountryListAdapter passes to setImageResource as the flag image. The constructor sets all five
 * fields and each field has a plain getter and setter.
 */
package com.bralarex.mobilenumberlocation;

public class Countryyy {
    String country_name;
    String country_stdcode;
    int country_icon;
    String country_id;
    String country_code;

    /**
     * The parameter order is id, name, STD code, icon, code, which differs from the field
     * declaration order, so callers must follow this signature.
     */
    public Countryyy(String country_id, String country_name, String country_stdcode, int country_icon, String country_code) {
        this.country_id = country_id;
        this.country_name = country_name;
        this.country_stdcode = country_stdcode;
        this.country_icon = country_icon;
        this.country_code = country_code;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_stdcode() {
        return country_stdcode;
    }

    public void setCountry_stdcode(String country_stdcode) {
        this.country_stdcode = country_stdcode;
    }

    public int getCountry_icon() {
        return country_icon;
    }

    public void setCountry_icon(int country_icon) {
        this.country_icon = country_icon;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
