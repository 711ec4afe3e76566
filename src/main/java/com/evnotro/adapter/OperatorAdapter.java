/*
 * Feeds a list of menu tiles to a grid and inflates item_operator only when no recycled view is
 * offered. The adapter keeps the caller's list itself, not a copy, so the list's order is the
 * grid's order.
 */
package com.evnotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnotro.R;
import com.evnotro.model.OperatorItem;

import java.util.List;

/**
 * The menu grid's adapter: each tile shows its icon above its title, whatever the type.
 */
public class OperatorAdapter extends BaseAdapter {

    private Context context;
    private List<OperatorItem> items;

    public OperatorAdapter(Context context, List<OperatorItem> items, String type) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OperatorItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the tile's own id rather than its position, so a click listener receives the id
        // that picks the screen.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false leaves it to the grid to add the view.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_operator, parent, false);
        OperatorItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        return view;
    }
}
