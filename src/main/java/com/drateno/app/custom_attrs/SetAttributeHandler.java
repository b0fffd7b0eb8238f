/*
 * Handler for attributes chosen from a fixed list: a full-size spinner backed by SetSpinnerAdaptor
 * over the extra info's values, with the hint as placeholder text. The stored form is the chosen
 * value's code, which is matched back without case when loading.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.drateno.common.models.CustomAttrInfo;

public class SetAttributeHandler extends AttributeHandler<SetValue, SetExtraAttrInfo> {
    private final Spinner spinner;
    private final SetSpinnerAdaptor spinnerAdaptor;

    SetAttributeHandler(Context context, CustomAttrInfo customAttrInfo) {
        super(context, customAttrInfo, SetExtraAttrInfo.class);
        spinner = new Spinner(context);
        // The extra info must be present, since its values are read here.
        spinnerAdaptor = new SetSpinnerAdaptor(context, getExtraAttrInfo().getValues(), customAttrInfo.getHint());
        spinner.setAdapter(spinnerAdaptor);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        getWrapperBinding().wrapper.addView(spinner);
    }

    @Override
    public SetValue getValue() {
        int position = spinner.getSelectedItemPosition();
        // An entry the adaptor holds as null, which it draws as the placeholder, gives null, and
        // checkValid then applies only the mandatory rule.
        return spinnerAdaptor.getItem(position);
    }

    @Override
    public void setValueString(String str) {
        for (int i = 0; i < spinnerAdaptor.getCount(); i++) {
            SetValue setValue = spinnerAdaptor.getItem(i);
            // Null entries are skipped; the first match wins, and an unmatched code leaves the
            // selection as it was.
            if (setValue != null && setValue.getCode().equalsIgnoreCase(str)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public String getValueString() {
        return getValue() != null ? getValue().getCode() : null;
    }


    //There is no implementation at the moment as we don't have any thing to validate
    @Override
    protected String getValidationError() {
        return null;
    }

}
