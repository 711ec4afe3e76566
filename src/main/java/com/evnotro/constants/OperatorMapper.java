/*
 * Maps upper-case operator names to display names and to two-letter recharge codes using chains of
 * exact, case-sensitive string comparisons.
 */
package com.evnotro.constants;

import android.app.Activity;

public class OperatorMapper extends Activity {

    /**
     * Returns an empty string for any name not listed, and a null operator throws
     * NullPointerException because equals is called on it. "JIO" and "JIO DIGITAL" both map to
     * "Jio", and the Dish TV and Big TV names keep a trailing space.
     */
    public static String getOperatorDisplayName(String operator) {
        String displayName = "";
        if (operator.equals("AIRCEL"))
            displayName = "AirCel";
        else if (operator.equals("AIRTEL"))
            displayName = "AirTel";
        else if (operator.equals("BSNL"))
            displayName = "BSNL";
        else if (operator.equals("IDEA"))
            displayName = "Idea";
        else if (operator.equals("VODAFONE"))
            displayName = "Vodafone";
        else if (operator.equals("AIRTELDTH"))
            displayName = "Airtel DTH";
        else if (operator.equals("DOCOMO"))
            displayName = "Docomo";
        else if (operator.equals("TATASKY"))
            displayName = "Tata Sky";
        else if (operator.equals("VIDEOCOND2H"))
            displayName = "Videocon D2h";
        else if (operator.equals("DISHTV"))
            displayName = "Dish TV ";
        else if (operator.equals("BIGTV"))
            displayName = "Big TV ";
        else if (operator.equals("SUNDIRECT"))
            displayName = "Sun Direct";
        else if (operator.equals("JIO"))
            displayName = "Jio";
        else if (operator.equals("JIO DIGITAL"))
            displayName = "Jio";
        return displayName;

    }

    /**
     * Unknown operators yield "0". For example, "BSNL" is not listed here and gets "0", while
     * "IDEA" gets "RI". A null argument throws here as well.
     */
    public static String getRechargeCode(String operator) {
        String code = "0";

        if (operator.equals("AIRTEL"))
            code = "RA";
        else if (operator.equals("IDEA"))
            code = "RI";
        else if (operator.equals("VODAFONE"))
            code = "RV";
        else if (operator.equals("DOCOMO"))
            code = "RN";
        else if (operator.equals("TELENOR"))
            code = "RT";
        return code;

    }

}
