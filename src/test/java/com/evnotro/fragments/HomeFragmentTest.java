/*
 * Drives the dashboard inside a real MainActivity. Before each test a session for user R100 is
 * saved, report rows are inserted straight into the database, and setup then builds the screen
 * whose text views are read back. The totals come only from today's rows of the signed-in user,
 * and the status labels and marquee come from the session. The last test checks that the fragment
 * leaves no Realm instance open.
 */
package com.evnotro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnotro.R;
import com.evnotro.activity.MainActivity;
import com.evnotro.database.ReportRepository;
import com.evnotro.session.SessionManager;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The dashboard: today's totals per status for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    /**
     * Today as dd-MM-yyyy, the form PreferenceStore gives, so the inserted rows fall on the day
     * the dashboard reports.
     */
    private final String today = day(0);

    @Before
    public void signIn() {
        Activity activity = controller.get();
        new SessionManager(activity).saveSession(activity, "session", "R100", "127.0.0.1", "8080", "Offers today");
    }

    @Test
    public void showsTodaysTotalsOfTheSignedInUser() {
        // Only the first two SUCCESS rows count, so 199 + 250 = 449 from 2 rows; the R200 row
        // fails the user match and the 500 row is from yesterday.
        report("SUCCESS", "R100", today, 199);
        report("SUCCESS", "R100", today, 250);
        report("PENDING", "R100", today, 100);
        report("FAILED", "R100", today, 50);
        report("SUCCESS", "R200", today, 75);
        report("SUCCESS", "R100", day(-1), 500);

        Activity activity = controller.setup().get();

        assertEquals("SUCCESS", text(activity, R.id.textsuccess));
        assertEquals("2", text(activity, R.id.totalsuccesscount));
        assertEquals("\u20B9 449", text(activity, R.id.totalsuccess));
        assertEquals("PENDING", text(activity, R.id.textpending));
        assertEquals("1", text(activity, R.id.totalpendingcount));
        assertEquals("\u20B9 100", text(activity, R.id.totalpending));
        assertEquals("FAILED", text(activity, R.id.textfailed));
        assertEquals("1", text(activity, R.id.totalfailedcount));
        assertEquals("\u20B9 50", text(activity, R.id.totalfailed));
        // No NOT FOUND rows exist, so both the count and the amount come out as 0.
        assertEquals("NOT FOUND", text(activity, R.id.textnotfound));
        assertEquals("0", text(activity, R.id.notfoundcount));
        assertEquals("\u20B9 0", text(activity, R.id.notfound));
        assertEquals("Offers today", text(activity, R.id.marqueetext));
        assertEquals("127.0.0.1", text(activity, R.id.ip));
        assertEquals("8080", text(activity, R.id.port));
        // Only the shape of the refresh time is checked, two digits each for hour, minute and
        // second, because its value depends on the clock.
        assertTrue(text(activity, R.id.refershtime).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void shortMarqueeIsHiddenAndPendingLabelIsTheSessions() {
        Activity activity = controller.get();
        // Saving again replaces the marquee from the @Before step with a one-letter text, which
        // the dashboard must hide.
        new SessionManager(activity).saveSession(activity, "session", "R100", "127.0.0.1", "8080", "x");
        // Only the label changes; counting still matches the status PENDING, so the row of 30 is
        // counted.
        activity.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("pending_label", "IN PROCESS").commit();
        report("PENDING", "R100", today, 30);

        controller.setup();

        View marquee = controller.get().findViewById(R.id.home_container).findViewById(R.id.marqueetext);
        assertEquals(View.GONE, marquee.getVisibility());
        assertEquals("IN PROCESS", text(activity, R.id.textpending));
        assertEquals("1", text(activity, R.id.totalpendingcount));
    }

    @Test
    public void realmInstancesAreClosedWhenTheViewIsRebuiltAndTheScreenCloses() {
        int open = Realm.getGlobalInstanceCount();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        FragmentManager fragments = host.get().getFragmentManager();
        HomeFragment fragment = new HomeFragment();
        // commitNow runs each transaction at once. Detach then attach destroys and recreates the
        // fragment's view, and destroying the host ends the fragment, so every Realm opened along
        // the way must be closed for the count to return to its start.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        host.destroy();

        assertEquals(open, Realm.getGlobalInstanceCount());
    }

    private void report(String status, String userId, String date, int amount) {
        ContentValues row = new ContentValues();
        row.put("status", status);
        row.put("user_id", userId);
        row.put("date", date);
        row.put("amount", amount);
        ReportRepository.forActivity(controller.get()).getWritableDatabase().insert("reports", null, row);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(R.id.home_container).findViewById(id)).getText().toString();
    }

    /**
     * The long constant makes the product a long, so offset times one day cannot overflow an int;
     * day(-1) gives yesterday's date.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
