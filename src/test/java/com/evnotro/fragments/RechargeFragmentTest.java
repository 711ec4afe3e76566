/*
 * Drives the menu inside a real MainActivity: each test seeds the session preferences, builds the
 * screen, clicks grid positions and inspects the intent that Robolectric recorded. It covers the
 * nine default tiles and their screens, the three tiles the user management flag inserts, the
 * store links for Update Application, logout, and that the fragment closes every Realm instance it
 * opens.
 */
package com.evnotro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.evnotro.R;
import com.evnotro.activity.BalanceCheckActivity;
import com.evnotro.activity.BalanceTransferActivity;
import com.evnotro.activity.ChangePasswordActivity;
import com.evnotro.activity.ContactUsActivity;
import com.evnotro.activity.CreateUsersActivity;
import com.evnotro.activity.MainActivity;
import com.evnotro.activity.OperatorsActivity;
import com.evnotro.activity.PaymentReportsActivity;
import com.evnotro.activity.RechargeStatusActivity;
import com.evnotro.activity.TodayReportActivity;
import com.evnotro.model.OperatorItem;
import com.evnotro.session.SessionManager;
import com.evnotro.splash.SplashActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu tiles and the screen each opens. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    /**
     * The same private preferences file that SessionManager uses, so values written here are what
     * the menu reads.
     */
    private final SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    private Activity activity;

    @Test
    public void eachTileOpensItsScreen() {
        GridView grid = start();

        assertEquals("Retailer ( 1.6 )", ((TextView) activity.findViewById(R.id.rechargtext)).getText().toString());
        assertEquals(Arrays.asList("Mobile Recharge", "DTH Recharge", "Recharge Status", "Payment Report", "Today Report",
                "Contact Us", "Change Password", "Update Application", "Logout"), titles(grid));
        List<Class<?>> screens = Arrays.asList(OperatorsActivity.class, OperatorsActivity.class, RechargeStatusActivity.class,
                PaymentReportsActivity.class, TodayReportActivity.class, ContactUsActivity.class, ChangePasswordActivity.class);
        for (int position = 0; position < screens.size(); position++) {
            Intent opened = click(grid, position);
            assertEquals(screens.get(position).getName(), opened.getComponent().getClassName());
            // Positions 0 and 1 open the same screen and differ only in the type extra, M or D.
            if (position < 2) {
                assertEquals(position == 0 ? "M" : "D", opened.getStringExtra("type"));
            }
        }
        // Position 7 is Update Application; by default Robolectric lets any intent start, so the
        // market link is the intent recorded.
        assertEquals(Uri.parse("market://details?id=com.evnotro"), click(grid, 7).getData());
    }

    @Test
    public void userManagementFlagAddsItsThreeTiles() {
        session.edit().putString("user_management", "true").commit();
        GridView grid = start();

        // The flag inserts three tiles at positions 5 to 7 and pushes Contact Us and the tiles
        // after it down, giving a count of 12.
        assertEquals(12, grid.getCount());
        assertEquals(Arrays.asList("Create User", "Transfer Amount", "Balance Check"), titles(grid).subList(5, 8));
        assertEquals(CreateUsersActivity.class.getName(), click(grid, 5).getComponent().getClassName());
        assertEquals(BalanceTransferActivity.class.getName(), click(grid, 6).getComponent().getClassName());
        assertEquals(BalanceCheckActivity.class.getName(), click(grid, 7).getComponent().getClassName());
    }

    @Test
    public void updateFallsBackToTheWebStoreWithoutAMarketApp() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.evnotro");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves to an activity here; with checkActivities on, starting the
        // market link fails, so the click must fall back to the web store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        GridView grid = start();

        assertEquals(web, click(grid, 7).getData());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToSplash() {
        Context context = RuntimeEnvironment.getApplication();
        new SessionManager(context).saveSession(context, "session", "R100", "127.0.0.1", "8080", "Offers today");
        session.edit().putString("user_management", "true").putString("operators", "[]").commit();
        GridView grid = start();

        // With user management on, Logout moves from position 8 to 11.
        Intent opened = click(grid, 11);

        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The session entry becomes logout, the connection fields become empty strings and
        // logged_in becomes false, while the keys that clearUserData removes are gone entirely.
        assertEquals("logout", session.getString("session", null));
        assertEquals("", session.getString("user_id", null));
        assertEquals("", session.getString("ip", null));
        assertEquals("", session.getString("port", null));
        assertEquals("", session.getString("marquee", null));
        assertEquals("false", session.getString("logged_in", null));
        assertTrue(!session.contains("user_management") && !session.contains("operators"));
    }

    @Test
    public void realmInstancesAreClosedWhenTheViewIsRebuiltAndTheScreenCloses() {
        int open = Realm.getGlobalInstanceCount();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        FragmentManager fragments = host.get().getFragmentManager();
        RechargeFragment fragment = new RechargeFragment();
        // Detach then attach rebuilds the fragment's view and destroy ends the fragment; the
        // global Realm count must end where it started.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        host.destroy();

        assertEquals(open, Realm.getGlobalInstanceCount());
    }

    private GridView start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (GridView) activity.findViewById(R.id.gridview);
    }

    /**
     * The id passed is the position, not the tile's own id; each call takes its intent off
     * Robolectric's record, so the next click reads only its own intent.
     */
    private Intent click(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < grid.getCount(); position++) {
            // The cast holds because the grid's adapter returns an OperatorItem from getItem.
            titles.add(((OperatorItem) grid.getItemAtPosition(position)).getTitle());
        }
        return titles;
    }
}
