/*
 * Plain stand-in for the Realm database under its shrunk name: Realm's native engine does not run
 * here, and the app's data lives in SQLite (com.evnotro.database.ReportRepository). Like Realm, it
 * counts the instances handed out and not yet closed.
 */
package io.realm;

public class p {

    private static final p instance = new p();
    private static int openCount;

    /** getDefaultInstance */
    public static p l() {
        openCount++;
        return instance;
    }

    /** getLocalInstanceCount */
    public static int m() {
        return openCount;
    }

    /** refresh: there is nothing to refresh */
    public void a() {
    }

    public void close() {
        openCount--;
    }
}
