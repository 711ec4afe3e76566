/*
 * Holds a menu tile's id, drawable resource id and title, set once in the constructor; the adapter
 * shows the last two and reports the id.
 */
package com.evnotro.model;

/**
 * A menu tile: its id decides the screen it opens.
 */
public class OperatorItem {

    private int id;
    private int icon;
    private String title;

    public OperatorItem(int id, int icon, String title, String flag) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
