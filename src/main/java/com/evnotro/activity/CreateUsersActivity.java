package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Create User tile opens. Its content is not part of this code.
 */
public class CreateUsersActivity extends Activity {
}
