/*
 * Adapter for the set spinner: each row is a simple label showing the value's label in the current
 * language, or the placeholder text for a null entry.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.common.AbstractAdapter;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.databinding.SimpleSpinnerItemBinding;

import java.util.List;

public class SetSpinnerAdaptor extends AbstractAdapter<SetValue> {

    final String placeHolder;

    public SetSpinnerAdaptor(Context context, List<SetValue> list, String placeHolder) {
        super(context, list);
        this.placeHolder = placeHolder;
    }


    @Override
    protected View createView(SetValue obj) {
        SimpleSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.simple_spinner_item, null, false);
        if (obj != null) {
            // The getter is picked by the language suffix at draw time, so a language change shows
            // on the next redraw; a suffix with no matching getter leaves the label empty.
            binding.label.setText(getLabel(obj));
        } else {
            binding.label.setText(placeHolder);
        }
        // Only the label view is returned, not the binding root.
        return binding.label;
    }

    private String getLabel(SetValue obj) {
        return Utils.callGetter(obj, "label" + LocaleManager.INSTANCE.getLanguageCamel());
    }
}
