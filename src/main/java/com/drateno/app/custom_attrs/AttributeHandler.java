/*
 * Base for one editable custom attribute: the constructor inflates a wrapper that shows the label
 * and unit and keeps the error line hidden, and it parses the attribute's extra JSON into the
 * subclass's rule type I. Subclasses place their input in the wrapper and supply the typed value,
 * its string form and any range error; checkValid ties these together and shows or clears the
 * error.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.drateno.R;
import com.drateno.common.models.CustomAttrInfo;
import com.drateno.databinding.CustomAttrWrapperBinding;

public abstract class AttributeHandler<T, I extends ExtraAttrInfo> {
    private final Context context;
    private final CustomAttrWrapperBinding wrapperBinding;
    private final I extraAttrInfo;
    final CustomAttrInfo attrInfo;

    protected final Gson gson = new Gson();

    public AttributeHandler(Context context, CustomAttrInfo customAttrInfo, Class<I> clazz) {
        this.context = context;
        this.attrInfo = customAttrInfo;
        // Without extra info this stays null, and then checkValid accepts any input.
        this.extraAttrInfo = customAttrInfo.getExtraInfo() != null ? gson.fromJson(customAttrInfo.getExtraInfo(), clazz) : null;
        this.wrapperBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_attr_wrapper,
                null, false);
        wrapperBinding.label.setText(customAttrInfo.getLabel());
        wrapperBinding.error.setVisibility(View.GONE);
        wrapperBinding.unit.setText(customAttrInfo.getUnit());
    }

    public abstract T getValue();

    public abstract void setValueString(String str);

    public abstract String getValueString();

    protected abstract String getValidationError();

    /**
     * A missing value is judged only by the mandatory flag, so getValidationError is reached only
     * with a non-null value and non-null extra info, and subclasses may rely on that.
     */
    public final boolean checkValid() {
        if (extraAttrInfo == null)
            return true;
        if (getValue() == null) {
            if (extraAttrInfo.isMandatory()) {
                showError(getContext().getString(R.string.msg_custom_attr_mandatory));
                return false;
            } else {
                return true;
            }
        }
        String error = getValidationError();
        showError(error);
        return error == null;
    }

    private void showError(String error) {
        wrapperBinding.error.setText(error);
        // Passing null both clears the text and hides the line.
        wrapperBinding.error.setVisibility(error != null ? View.VISIBLE : View.GONE);
    }

    protected final CustomAttrWrapperBinding getWrapperBinding() {
        return wrapperBinding;
    }

    public final I getExtraAttrInfo() {
        return extraAttrInfo;
    }

    public final View getView() {
        return wrapperBinding.getRoot();
    }

    public CustomAttrInfo getAttrInfo() {
        return attrInfo;
    }

    protected final Context getContext() {
        return context;
    }
}
