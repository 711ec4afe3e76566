/*
 * Exposes one OperatorMapper and one PreferenceStore, both created at class load, as shared static
 * fields.
 */
package com.evnotro.constants;

import com.evnotro.utils.PreferenceStore;

public class SharedInstances {
    public static OperatorMapper operatorMapper = new OperatorMapper();
    public static PreferenceStore dataStore = new PreferenceStore();
}
