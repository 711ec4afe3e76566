/*
 * Plain stand-in for the crash-reporting service, under its shrunk name: what the app reports is
 * written to the device log instead of being sent anywhere.
 */
package com.crashlytics.android;

import android.util.Log;

public class a_2 {

    private static final String TAG = "Crash";

    /** log a line */
    public static void a(String message) {
        Log.i(TAG, message);
    }

    /** log an exception */
    public static void a(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }
}
