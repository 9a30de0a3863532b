/*
 * Holds one search-history row: a numeric id and the mobile number as a string. The three
 * constructors cover an empty bean, a row read back with its id, and a new number that has no id
 * yet.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

/**
 * One row of the search history table.
 */
public class AddSearchValuesToDBModel {

    private int id;
    private String mobilenumber;

    public AddSearchValuesToDBModel() {
    }

    public AddSearchValuesToDBModel(int id, String mobilenumber) {
        this.id = id;
        this.mobilenumber = mobilenumber;
    }

    /**
     * id stays at its default 0 until setId is called.
     */
    public AddSearchValuesToDBModel(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
