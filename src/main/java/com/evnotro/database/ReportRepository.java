/*
 * Keeps one SQLite helper for the app's database, which has a reports table that the dashboard
 * counts and sums and an operators table that is read back as Operator objects. Both factory
 * methods resolve to the application context, and forContext builds a new helper only when that
 * context changes, closing the old one first. The file opens lazily on the first
 * getReadableDatabase call, which runs onCreate when the database does not exist yet.
 */
package com.evnotro.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.a.i;

import com.evnotro.model.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local data: recharge reports and the operator list. One instance per application.
 */
public class ReportRepository extends SQLiteOpenHelper {

    private static final String databaseName = "evnotro.db";
    private static final int databaseVersion = 1;
    private static ReportRepository instance;

    private final Context context;

    private ReportRepository(Context context) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
    }

    public static ReportRepository forActivity(Activity activity) {
        return forContext(activity.getApplicationContext());
    }

    public static ReportRepository forFragment(i fragment) {
        return forContext(fragment.k().getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot each build a helper; a different context replaces the
     * instance instead of reusing a helper bound to the old one.
     */
    private static synchronized ReportRepository forContext(Context context) {
        if (instance == null || instance.context != context) {
            if (instance != null) {
                instance.close();
            }
            instance = new ReportRepository(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE reports (status TEXT, user_id TEXT, date TEXT, amount INTEGER)");
        db.execSQL("CREATE TABLE operators (name TEXT, icon TEXT, code TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The number of reports with this status, for this user, on this date. */
    public int getCount(String status, String userId, String date) {
        // Example: two SUCCESS rows for R100 today give 2, and rows of another user or another
        // date do not count.
        return (int) queryLong("SELECT COUNT(*) FROM reports WHERE status = ? AND user_id = ? AND date = ?", status, userId, date);
    }

    /** The sum of those reports' amounts as a whole number, 0 when there are none. */
    public long getAmount(String status, String userId, String date) {
        // SUM over no rows yields NULL, which IFNULL turns into 0; amounts of 199 and 250 give
        // 449.
        return queryLong("SELECT IFNULL(SUM(amount), 0) FROM reports WHERE status = ? AND user_id = ? AND date = ?", status, userId, date);
    }

    public List<Operator> getOperators() {
        List<Operator> operators = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, icon, code FROM operators", null)) {
            while (cursor.moveToNext()) {
                operators.add(new Operator(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return operators;
    }

    private long queryLong(String sql, String... args) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            // An aggregate query always returns exactly one row, so moveToFirst lands on it, and
            // the cursor closes when the block ends.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
