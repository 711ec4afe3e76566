/*
 * Inflates activity_main and, on a first start only, puts the dashboard fragment in home_container
 * and the menu fragment in menu_container.
 */
package com.evnotro.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evnotro.R;
import com.evnotro.fragments.HomeFragment;
import com.evnotro.fragments.RechargeFragment;

/**
 * The main screen: the dashboard above the menu tiles.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the FragmentManager restores both fragments itself, so adding them
        // again would stack a second copy in each container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.home_container, HomeFragment.newInstance())
                    .add(R.id.menu_container, RechargeFragment.newInstance())
                    .commit();
        }
    }
}
