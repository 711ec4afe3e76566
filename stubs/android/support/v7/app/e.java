/*
 * Plain stand-in for AppCompat's delegate, under its shrunk name. a(true) asks for vector
 * drawables from resources, which the platform loads by itself, so there is nothing to switch on.
 */
package android.support.v7.app;

public class e {

    /** setCompatVectorFromResourcesEnabled */
    public static void a(boolean enabled) {
    }
}
