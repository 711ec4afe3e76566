package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Recharge Status tile opens. Its content is not part of this code.
 */
public class RechargeStatusActivity extends Activity {
}
