/*
 * Runs the launch path under Robolectric. The splash must hand over to MainActivity and finish,
 * and the main screen built from that intent must show both the dashboard and the menu.
 */
package com.evnotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.evnotro.activity.MainActivity;
import com.evnotro.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainScreenWithDashboardAndMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records started intents instead of launching them, so the main screen is
        // built by hand from this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.totalsuccesscount).getParent());
        // Nine tiles is the menu without the user management flag, which a fresh session leaves
        // off.
        assertEquals(9, ((GridView) main.findViewById(R.id.gridview)).getCount());
    }
}
