/*
 * Spinner adapter over the states list held by AppContext, with a placeholder in front: position 0
 * maps to a null item shown as the select_state text, and position n to state n-1. It registers
 * for state updates and redraws on each one, and reads the list from AppContext on every call
 * instead of keeping a copy.
 */
package com.drateno.app.common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drateno.R;
import com.drateno.common.models.StateInfo;

public class StatesAdapter extends BaseAdapter {

    private final Supplier<Context> context;

    public StatesAdapter(Supplier<Context> context) {
        this.context = context;
        AppContext.getInstance().subscribeStates(states -> notifyDataSetChanged());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent; the Context is fetched from the supplier at each call.
            convertView = LayoutInflater.from(context.get()).inflate(R.layout.spinner_item, null);
        }
        TextView textView = convertView.findViewById(R.id.textView);
        StateInfo state = getItem(position);
        textView.setText(state != null ? state.getName() : context.get().getString(R.string.select_state));
        textView.setTextColor(Color.BLACK);
        return convertView;
    }

    @Override
    public int getCount() {
        // One extra for the placeholder, so an empty states list still gives a count of 1.
        return AppContext.getInstance().getStates().size() + 1;
    }

    @Override
    public StateInfo getItem(int position) {
        if (position == 0)
            return null;
        return AppContext.getInstance().getStates().get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
