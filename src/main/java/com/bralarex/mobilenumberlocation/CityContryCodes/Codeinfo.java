package com.bralarex.mobilenumberlocation.CityContryCodes;

/**
 * One row of the STD code list: a city's name and its code.
 */
public class Codeinfo {

    private String name;
    private String code;

    public Codeinfo(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
