package com.bralarex.mobilenumberlocation.Searchnumber;

/**
 * Indian mobile series read by the find() methods.
 * phoneNumber holds "prefix providerCode locationCode" for ordinary prefixes and
 * "prefix locationCode" for prefixes in 9200-9499, whose operator checkIfFixed names.
 * Codes are letters so that no code token can equal a 4-digit prefix.
 */
public class SeriesList {

    public static String phoneNumber =
            "9810 AT DL 9811 VF DL 9868 MT DL 9820 VF MU 9822 ID MH "
            + "9830 VF KO 9840 AT CH 9845 AT KA 8800 AT DL 8879 ID MU "
            + "7021 JI MU 7838 VF DL "
            + "9212 DL 9323 MU 9414 RJ";

    /**
     * {providerCode, provider name, company name}
     */
    public static String[][] netWorkProvider = {
            {"AT", "Airtel", "Bharti Airtel Ltd."},
            {"VF", "Vodafone", "Vodafone India Ltd."},
            {"ID", "Idea", "Idea Cellular Ltd."},
            {"JI", "Jio", "Reliance Jio Infocomm Ltd."},
            {"MT", "MTNL Dolphin", "Mahanagar Telephone Nigam Ltd."}
    };

    /**
     * {locationCode, circle name, latitude, longitude}
     */
    public static String[][] location = {
            {"DL", "Delhi", "28.6139", "77.2090"},
            {"MU", "Mumbai", "19.0760", "72.8777"},
            {"MH", "Maharashtra & Goa", "18.5204", "73.8567"},
            {"KO", "Kolkata", "22.5726", "88.3639"},
            {"CH", "Chennai", "13.0827", "80.2707"},
            {"KA", "Karnataka", "12.9716", "77.5946"},
            {"RJ", "Rajasthan", "26.9124", "75.7873"}
    };

    /**
     * Short area name for each row of location, same order.
     */
    public static String[] trimmedLoactions = {
            "Delhi", "Mumbai", "Pune", "Kolkata", "Chennai", "Bengaluru", "Jaipur"
    };
}
