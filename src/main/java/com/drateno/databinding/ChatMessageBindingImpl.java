/*
 * Concrete binding for chat_message that walks the view tree once into ten slots and passes all of
 * them to the parent constructor. The root becomes messageWrapper rather than a separate private
 * field. The lifecycle is a single dirty bit: set during construction and cleared by
 * executeBindings, which writes no view.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class ChatMessageBindingImpl extends ChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the nine ids take 1 to 9, so mapBindings is given 10. Adding
        // an id means raising that count and adding a matching cast below.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.cardWrapper, 2);
        sViewsWithIds.put(R.id.messageCard, 3);
        sViewsWithIds.put(R.id.leftPanel, 4);
        sViewsWithIds.put(R.id.leftName, 5);
        sViewsWithIds.put(R.id.leftTime, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.rightPanel, 8);
        sViewsWithIds.put(R.id.rightTime, 9);
    }

    public ChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, cardWrapper
        // is slot 2 but goes first, and messageWrapper is slot 0 but goes eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through messageWrapper, because slot 0 is stored in that public
        // field.
        this.messageWrapper.setTag(null);
        setRootTag(root);
        // Runs last, after the all-ones initial mDirtyFlags is in place, and narrows it to 0x1,
        // which schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from the constructor or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
