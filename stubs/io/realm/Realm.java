/*
 * Plain stand-in for the Realm database: Realm's native engine does not run here, and the app's
 * data lives in SQLite (com.evnotro.database.ReportRepository). Like Realm, it counts the
 * instances handed out and not yet closed.
 */
package io.realm;

public class Realm {

    private static final Realm instance = new Realm();
    private static int openCount;

    /**
     * Unlike Realm, this needs no Realm.init or configuration, and every call returns the same
     * object.
     */
    public static Realm getDefaultInstance() {
        openCount++;
        return instance;
    }

    /**
     * Unlike Realm's version, this takes no configuration argument.
     */
    public static int getGlobalInstanceCount() {
        return openCount;
    }

    /** There is nothing to refresh. */
    public void refresh() {
    }

    public void close() {
        openCount--;
    }
}
