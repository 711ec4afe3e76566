/*
 * Plain stand-in for the Crashlytics crash-reporting service: what the app reports is written to
 * the device log instead of being sent anywhere.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crash";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * Only logged here, while the library records it as a non-fatal issue.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }
}
