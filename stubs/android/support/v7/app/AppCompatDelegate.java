/*
 * Plain stand-in for AppCompat's delegate. Vector drawables from resources, which the app asks
 * for, are loaded by the platform itself, so there is nothing to switch on.
 */
package android.support.v7.app;

public class AppCompatDelegate {

    /**
     * Empty, unlike AppCompat, which stores the flag.
     */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
