/*
 * Holds one city's name and code as parsed from a city list asset. It is Serializable, so it can
 * be put into Intent extras or a Bundle.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import java.io.Serializable;

public class CityInfo implements Serializable {

    private String cityName;
    private String code;

    /**
     * Leaves both fields null, so the getters and toString then yield null.
     */
    public CityInfo() {}

    public CityInfo(String cityName, String code) {
        this.cityName = cityName;
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "City{" +
                "cityName='" + cityName + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
