/*
 * Holds static text tables for the SIM info screens. Cell_Name supplies the grid labels shown by
 * InActivitySIMInfo. Each three-column table of code, description and flag feeds
 * OperatorListAdaptor2 when PlanesActivity picks it by grid position. The tables are instance
 * fields, so each new Planes builds its own arrays.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

public class Planes {

    /**
     * These four tables have no initializer, so they stay null in every Planes instance.
     */
    public String[][] MTS;
    public String[][] Videocon;
    public String[][] loop;
    public String[][] virgin_mobile;

    /**
     * The order here must match both the drawables in ListAdaptor2.image_cell and the switch cases
     * in PlanesActivity for indexes 0 to 7; for example, index 6 "Reliance" opens the table titled
     * JIO.
     */
    public  String[] Cell_Name={"Idea",
            "Vodafone",
            "Aircel",
            "Airtel",
            "BSNL",
            "Docomo",
            "Reliance",
            "Uninor"
          };
    /**
     * Rows have two columns, a service name and its rate, rather than the code, description and
     * flag layout of the other tables.
     */
    public String[][] JIO_UUID_code = {
            {"Call(Local/National)", "2P/Sec"},
            {"SMS(Local/National)", "1Rs/SMS"},
            {"International SMS", "5Rs/IS"},
            {"Incoming Call Rate", "45 Paise per Minute"},
            {"Outgoing Call Rate", "80 Paise per Minute"},
            {"Outgoing National Call", "1.15Rs per Minute"},
            {"Local SMS", "25 Paise per SMS"},
            {"National SMS", "38 Paise per SMS"},
            {"Internation SMS", "5 Rs per Minute"},
            {"Data Cost", "0.5Paise per 10KB"},
            {"Video Call", "5 Paise per Second"}};

    /**
     * Column 0 is both displayed and dialed or copied as typed, column 1 is the description, and
     * the "0" in column 2 gives the row a call icon.
     */
    public String[][] IDEA_UUID_code = {{"*124*(16 digit code)#", "How To Recharge", "0"},
             {"*125#", "Main Balance Enquiry", "0"},
             {"*111*5#and*111*12#", "Message Balance Enquiry", "0"},
             {"*123*1#", "Net Balance Enquiry", "0"},
             {"*1#", "How to Know your number ", "0"},
             {"121 or 198", "Customer care number", "0"}};

    public String[][] Vodaphone_code={
            {"*124*(16 digit code)#", "How To Recharge", "0"},
            {"*111#", "Main Balance Enquiry", "0"},
            {"*167#3#", "Message Balance Enquiry", "0"},
            {"*125#", "Net Balance Enquiry", "0"},
            {"*1#", "How to Know your number ", "0"},
            {"12345", "Customer care number", "0"},
    };

    public String[][] Airtel={{"*120*(16 digit code)#", "How To Recharge", "0"},
            {"*123#", "Main Balance Enquiry", "0"},
            {"*555#", "Message Balance Enquiry", "0"},
            {"*123*10#/*123*11#", "Net Balance Enquiry", "0"},
            {"*121*9#", "How to Know your number ", "0"},
            {"121", "Customer care number", "0"},
    };

    /**
     * Codes with trailing text, such as "*112# then press 3", are passed to the dialer with that
     * text included.
     */
    public String[][] bsnl={{"*123*(16 digit code)#", "How To Recharge", "0"},
            {"*123#", "Main Balance Enquiry", "0"},
            {"*112# then press 3", "Message Balance Enquiry", "0"},
            {"*112# then press 2", "Net Balance Enquiry", "0"},
            {"*1#", "How to Know your number ", "0"},
            {"1503", "Customer care number", "0"},
    };

    public String[][] Docomo={{"*222*3*(16 digit code)#", "How To Recharge", "0"},
            {"*222*2#", "Main Balance Enquiry", "0"},
            {"*222*2#", "Message Balance Enquiry", "0"},
            {"*123#", "Net Balance Enquiry", "0"},
            {"*1#", "How to Know your number ", "0"},
            {"121 or 9059090590", "Customer care number", "0"},
    };


    /**
     * Shown by PlanesActivity under the title "JIO" for grid position 6.
     */
    public String[][] Reliance={{"*368*(16 digit code)#", "How To Recharge", "0"},
            {"*367#", "Main Balance Enquiry", "0"},
            {"*555#", "Message Balance Enquiry", "0"},
            {"*367*3#", "Net Balance Enquiry", "0"},
            {"*1#", "How to Know your number ", "0"},
            {"*333", "Customer care number", "0"},
    };

    public String[][] Aircel={{"*124*(16 digit code)#", "How To Recharge", "0"},
            {"*125#", "Main Balance Enquiry", "0"},
            {"*111*5#and*111*12#", "Message Balance Enquiry", "0"},
            {"*123*1#", "Net Balance Enquiry", "0"},
            {"*1#", "How to Know your number ", "0"},
            {"121 nad 198", "Customer care number", "0"},
    };

    /**
     * Shown under the title "Telenor" for grid position 7.
     */
    public String[][] Uninor={{"*140*(16 digit code)#", "How To Recharge", "0"},
            {"*145# or *146#", "Main Balance Enquiry", "0"},
            {"*142#", "Message Balance Enquiry", "0"},
            {"*111*6# and *111*6*2#", "Net Balance Enquiry", "0"},
            {"*777*0#", "How to Know your number ", "0"},
            {"121 or 9885098850", "Customer care number", "0"},
    };
}
