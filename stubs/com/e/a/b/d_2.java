/*
 * Stand-in for the image loader under its shrunk name; hands on to Universal Image Loader.
 */
package com.e.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {

    private static final d_2 instance = new d_2();

    /** getInstance */
    public static d_2 a() {
        return instance;
    }

    /** isInited */
    public boolean b() {
        return ImageLoader.getInstance().isInited();
    }

    /** init */
    public void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }
}
