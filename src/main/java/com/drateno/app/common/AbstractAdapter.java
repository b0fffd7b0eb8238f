/*
 * Base list adapter that keeps its own copy of the items and puts an empty slot at position 0.
 * Subclasses build rows in createView and receive null for that first slot.
 */
package com.drateno.app.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter<T> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();
    private final Context context;

    public AbstractAdapter(Context context, List<T> items) {
        this.context = context;
        if (items != null)
            this.items.addAll(items);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one slot for the leading null entry, so three items give a count of four.
        return items.size() + 1;
    }

    @Override
    public T getItem(int position) {
        // Positions shift by one: position 1 maps to items.get(0), and position 0 maps to null.
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so createView builds every row anew.
        return createView(getItem(position));
    }

    protected Context getContext () {
        return context;
    }

    protected abstract View createView(T item);
}
