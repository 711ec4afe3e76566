package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Balance Check tile opens. Its content is not part of this code.
 */
public class BalanceCheckActivity extends Activity {
}
