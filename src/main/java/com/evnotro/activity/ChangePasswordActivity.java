package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Change Password tile opens. Its content is not part of this code.
 */
public class ChangePasswordActivity extends Activity {
}
