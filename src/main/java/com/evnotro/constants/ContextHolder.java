/*
 * Wraps a single Context in a package-visible field set once by the constructor.
 */
package com.evnotro.constants;

import android.content.Context;

public class ContextHolder {

    Context context;

    public ContextHolder(Context context) {

        this.context = context;
    }
}
