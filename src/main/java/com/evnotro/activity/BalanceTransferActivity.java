package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Transfer Amount tile opens. Its content is not part of this code.
 */
public class BalanceTransferActivity extends Activity {
}
