/*
 * Reads and writes the signed-in user's session in the private SharedPreferences file named
 * session, and keeps every value as a string, flags included. The getters supply defaults when a
 * key is absent, so a fresh install sees empty ids, false flags, the standard status names and an
 * empty operator array. saveSession writes the connection data and clearUserData drops the
 * per-user extras. Both use apply, so later reads in the process see the change at once while the
 * disk write finishes in the background.
 */
package com.evnotro.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session, kept in SharedPreferences.
 */
public class SessionManager {

    private static final String preferencesName = "session";
    private static final String sessionKey = "session";
    private static final String userIdKey = "user_id";
    private static final String ipKey = "ip";
    private static final String portKey = "port";
    private static final String marqueeKey = "marquee";
    private static final String loggedInKey = "logged_in";
    private static final String portClickKey = "port_click";
    private static final String userManagementKey = "user_management";
    private static final String successKey = "success_status";
    /**
     * The label is display text kept apart from pendingKey: with a label of IN PROCESS, the
     * dashboard still counts the rows whose status is PENDING.
     */
    private static final String pendingLabelKey = "pending_label";
    private static final String pendingKey = "pending_status";
    private static final String failedKey = "failed_status";
    private static final String notFoundKey = "not_found_status";
    private static final String operatorsKey = "operators";

    private SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public String getMarqueeText() {
        return preferences.getString(marqueeKey, "");
    }

    public String getSuccessStatus() {
        return preferences.getString(successKey, "SUCCESS");
    }

    public String getPendingLabel() {
        return preferences.getString(pendingLabelKey, "PENDING");
    }

    public String getPendingStatus() {
        return preferences.getString(pendingKey, "PENDING");
    }

    public String getFailedStatus() {
        return preferences.getString(failedKey, "FAILED");
    }

    public String getNotFoundStatus() {
        return preferences.getString(notFoundKey, "NOT FOUND");
    }

    public String getUserId() {
        return preferences.getString(userIdKey, "");
    }

    public String getIp() {
        return preferences.getString(ipKey, "");
    }

    public String getPort() {
        return preferences.getString(portKey, "");
    }

    /**
     * Flags come back as the strings true or false, not as booleans.
     */
    public String getPortClickFlag() {
        return preferences.getString(portClickKey, "false");
    }

    public String getUserManagementFlag() {
        return preferences.getString(userManagementKey, "false");
    }

    /**
     * The operator list as a JSON array of objects keyed AppConstants.opNameKey, opIconKey and
     * opCodeKey.
     */
    public String getOperators() {
        // Defaults to an empty JSON array, which OperatorLoader parses into an empty list rather
        // than an error.
        return preferences.getString(operatorsKey, "[]");
    }

    /**
     * Removes what is stored for the signed-in user: marquee, flags, status names and operators.
     */
    public void clearUserData(String userId) {
        // Leaves the session, user id, ip, port and logged-in entries untouched; after removal,
        // the getters for the listed keys return their defaults.
        preferences.edit()
                .remove(marqueeKey).remove(portClickKey).remove(userManagementKey)
                .remove(successKey).remove(pendingLabelKey).remove(pendingKey)
                .remove(failedKey).remove(notFoundKey).remove(operatorsKey)
                .apply();
    }

    public void saveSession(Context context, String session, String userId, String ip, String port, String marqueeText) {
        preferences.edit()
                .putString(sessionKey, session)
                .putString(userIdKey, userId)
                .putString(ipKey, ip)
                .putString(portKey, port)
                .putString(marqueeKey, marqueeText)
                .apply();
    }

    public void setLoggedIn(String loggedIn) {
        preferences.edit().putString(loggedInKey, loggedIn).apply();
    }
}
