/*
 * Mutable model that pairs a number string with its quote text, read and replaced through plain
 * getters and setters.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

/** This is the model class of Quotes */
public class MobileQuotes {

    /**
     * Both fields are package-visible, so classes in this package can also read or change them
     * directly.
     */
    String number,number_quotes;

    public MobileQuotes(String number, String number_quotes) {
        this.number = number;
        this.number_quotes = number_quotes;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_quotes() {
        return number_quotes;
    }

    public void setNumber_quotes(String number_quotes) {
        this.number_quotes = number_quotes;
    }
}
