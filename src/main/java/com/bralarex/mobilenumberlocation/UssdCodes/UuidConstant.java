/*
 * Gives one instance all twelve operator tables by assigning the four missing ones in an instance
 * initializer. Each table is a String[][] whose row 0 is {"Title", operator name} and whose later
 * rows are {code, description, "0"}. Cell_Name's order decides which operator an index selects.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import com.bralarex.mobilenumberlocation.SimInfo.Planes;

/**
 * USSD code tables. The eight shared operator tables come from Planes; the four Planes leaves
 * null are filled here.
 */
public class UuidConstant extends Planes {

    /**
     * Index i is the MobileName extra and selects case i in SecretCodeActivity.
     */
    public String[] Cell_Name = {"Idea",
            "Vodafone",
            "Aircel",
            "Airtel",
            "BSNL",
            "Loop",
            "Virgin",
            "Tata Docomo",
            "Reliance",
            "Uninor",
            "MTS",
            "Videocon"
    };

    {
        // Instance initializers run after the Planes constructor, so these four tables are null
        // while that constructor runs and are set only on UuidConstant objects. Entries such as
        // "(16 digit code)" are display text shown as written.
        loop = new String[][]{{"Title", "Loop Mobile"},
                {"*131*(16 digit code)#", "How To Recharge", "0"},
                {"*141#", "Main Balance Enquiry", "0"},
                {"*1#", "How to Know your number ", "0"},
                {"9122091220", "Customer care number", "0"}};

        virgin_mobile = new String[][]{{"Title", "Virgin Mobile"},
                {"*135*(16 digit code)#", "How To Recharge", "0"},
                {"*125#", "Main Balance Enquiry", "0"},
                {"*1#", "How to Know your number ", "0"},
                {"58888", "Customer care number", "0"}};

        MTS = new String[][]{{"Title", "MTS"},
                {"*222*1*(16 digit code)#", "How To Recharge", "0"},
                {"*222*2#", "Main Balance Enquiry", "0"},
                {"*222*4#", "Net Balance Enquiry", "0"},
                {"155250", "Customer care number", "0"}};

        Videocon = new String[][]{{"Title", "Videocon"},
                {"*124*(16 digit code)#", "How To Recharge", "0"},
                {"*123#", "Main Balance Enquiry", "0"},
                {"*1#", "How to Know your number ", "0"},
                {"9999", "Customer care number", "0"}};
    }
}
