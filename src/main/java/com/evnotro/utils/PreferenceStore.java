/*
 * Formats the current date in the device's time zone; Locale.US keeps the digits ASCII so they
 * match the stored dates.
 */
package com.evnotro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PreferenceStore {

    /**
     * The day the dashboard reports on: today, as dd-MM-yyyy, the form in which report rows store
     * their date.
     */
    public String getReportDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }
}
