/*
 * Spinner adapter over the price types held in AppContext, showing each one as a label built by
 * PriceFormatter.
 */
package com.drateno.app.screens.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.PriceFormatter;
import com.drateno.common.PriceType;
import com.drateno.databinding.SpinnerItemBinding;

import java.util.List;

public class PriceTypesAdaptor extends BaseAdapter {
    /**
     * Read once when the adapter is created; if AppContext later returns a different list, this
     * adapter keeps the old one.
     */
    private final List<PriceType> priceTypes = AppContext.getInstance().getPriceTypes();

    @Override
    public PriceType getItem(int position) {
        return priceTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    @Override
    public int getCount() {
        return priceTypes.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (convertView == null) {
            // Reuses the recycled row when given and inflates a new one only otherwise; the
            // binding is then attached to whichever view is used.
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, null);
        }
        SpinnerItemBinding binding = DataBindingUtil.bind(convertView);
        PriceType rowItem = getItem(position);
        // FIXED shows its label alone; every other type is prefixed with the lbl_price_per string
        // and a space.
        if (PriceType.FIXED.equals(rowItem)) {
            binding.textView.setText(PriceFormatter.INSTANCE.getType(context, rowItem));
        } else {
            binding.textView.setText(context.getString(R.string.lbl_price_per) + " " + PriceFormatter.INSTANCE.getType(context, rowItem));
        }
        return convertView;
    }

    /**
     * Returns -1 when the type is not in the list, as List.indexOf does, e.g. when selecting a
     * spinner entry from a stored value.
     */
    public int indexOf(PriceType priceType) {
        return priceTypes.indexOf(priceType);
    }


}
