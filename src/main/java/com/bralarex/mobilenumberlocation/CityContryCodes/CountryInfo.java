/*
 * Holds one country from the ISD code asset: display name, dial code and a code that only toString
 * reads.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

public class CountryInfo {

    private String name;
    private String dialCode;
    private String code;

    /**
     * Leaves every field null.
     */
    public CountryInfo() {}

    public CountryInfo(String name, String dialCode, String code) {
        this.name = name;
        this.dialCode = dialCode;
        this.code = code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ISD{" +
                "name='" + name + '\'' +
                ", dialCode='" + dialCode + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
