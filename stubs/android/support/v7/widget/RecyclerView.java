/*
 * Plain stand-in for the support library's RecyclerView: a view that layouts can inflate by this
 * name. The app only looks it up and gives it no adapter.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, unlike the library's RecyclerView, which is a ViewGroup, so this one holds no
 * children.
 */
public class RecyclerView extends View {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
