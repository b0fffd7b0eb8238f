/*
 * Shared part of the numeric handlers: it inflates the number layout, sets the hint and places the
 * layout in the wrapper at full size. A text watcher calls checkValid after every edit, so
 * mandatory and range errors appear and clear as the user types. Subclasses only set the input
 * type and parse the text, while the range check against the extra info's min and max lives here.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.common.models.CustomAttrInfo;
import com.drateno.databinding.CustomAttrNumberBinding;

public abstract class NumberAttributeHandler<T extends Number> extends AttributeHandler<T, NumberExtraAttrInfo> {
    final CustomAttrNumberBinding numberBinding;

    public NumberAttributeHandler(Context context, CustomAttrInfo customAttrInfo) {
        super(context, customAttrInfo, NumberExtraAttrInfo.class);
        this.numberBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_attr_number, null, false);


        numberBinding.input.setHint(customAttrInfo.getHint());
        numberBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkValid();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        View view = numberBinding.getRoot();
        view.setLayoutParams(layoutParams);
        getWrapperBinding().wrapper.addView(view);
    }

    @Override
    protected String getValidationError() {
        T value = getValue();
        NumberExtraAttrInfo numberExtraAttrInfo = getExtraAttrInfo();
        // Min is tested before max, so only one error shows; bounds are compared as doubles but
        // printed through intValue, so a min of 2.5 would read as 2.
        if (numberExtraAttrInfo.getMin() != null && value.doubleValue() < numberExtraAttrInfo.getMin()) {
            return String.format(getContext().getString(R.string.msg_custom_attr_min_error), numberExtraAttrInfo.getMin().intValue());
        } else if (numberExtraAttrInfo.getMax() != null && value.doubleValue() > numberExtraAttrInfo.getMax()) {
            return String.format(getContext().getString(R.string.msg_custom_attr_max_error), numberExtraAttrInfo.getMax().intValue());
        } else {
            return null;
        }
    }

    @Override
    public void setValueString(String str) {
        // Setting the text fires the watcher, so a loaded value is validated at once.
        getNumberBinding().input.setText(str);
    }

    public CustomAttrNumberBinding getNumberBinding() {
        return numberBinding;
    }
}
