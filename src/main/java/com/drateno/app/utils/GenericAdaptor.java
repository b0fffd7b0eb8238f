/*
 * List adapter over a list of items that hands view creation to a ViewProvider. getView looks up
 * the item at the given position and passes it to the provider along with the adaptor and the
 * recycled view; the provider returns the row to show. The list is kept by reference, so getCount
 * reads its current size on every call.
 */
package com.drateno.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class GenericAdaptor<T> extends BaseAdapter {

    private final List<T> data;
    private final ViewProvider<T> viewProvider;

    public GenericAdaptor(List<T> data, ViewProvider<T> viewProvider) {
        this.data = data;
        this.viewProvider = viewProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView may be null when no row is available for reuse, and the provider must then
        // build a new view.
        return viewProvider.getView(this, getItem(position), convertView);
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id follows the position rather than the item when the
        // list changes.
        return position;
    }

    public interface ViewProvider<T> {
        View getView(GenericAdaptor<T> adaptor, T item, View child);
    }
}
