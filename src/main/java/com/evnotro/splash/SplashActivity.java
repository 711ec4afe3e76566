/*
 * Starts MainActivity at once and finishes, so pressing back on the main screen does not return
 * here.
 */
package com.evnotro.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evnotro.activity.MainActivity;

/**
 * The launcher: opens the main screen and finishes. Logout comes back here.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
