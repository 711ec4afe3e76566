package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Today Report tile opens. Its content is not part of this code.
 */
public class TodayReportActivity extends Activity {
}
