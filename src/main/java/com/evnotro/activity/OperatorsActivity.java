package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Mobile Recharge and DTH Recharge tiles (with the type extra M or D) opens. Its content is not part of this code.
 */
public class OperatorsActivity extends Activity {
}
