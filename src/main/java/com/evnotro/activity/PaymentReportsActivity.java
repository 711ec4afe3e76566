package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Payment Report tile opens. Its content is not part of this code.
 */
public class PaymentReportsActivity extends Activity {
}
