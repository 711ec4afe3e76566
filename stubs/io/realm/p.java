/*
 * Plain stand-in for the Realm database under its shrunk name: Realm's native engine does not run
 * here, and the app's data lives in SQLite (com.evnotro.database.ReportRepository).
 */
package io.realm;

public class p {

    private static final p instance = new p();

    /** getDefaultInstance */
    public static p l() {
        return instance;
    }

    /** refresh: there is nothing to refresh */
    public void a() {
    }
}
