package com.evnotro.activity;

import android.app.Activity;

/**
 * The screen that the menu's Contact Us tile opens. Its content is not part of this code.
 */
public class ContactUsActivity extends Activity {
}
