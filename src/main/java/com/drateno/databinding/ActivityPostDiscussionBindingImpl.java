/*
 * Binds the post-discussion layout: a LinearLayout root holding an included category icon/label
 * binding, along with a toolbar, a query EditText and a post Button. It declares no variables of
 * its own. Its passes only flush the included category binding, whose changes reach this binding
 * through onFieldChange. invalidateAll, hasPendingBindings and setLifecycleOwner each reach that
 * child as well.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivityPostDiscussionBindingImpl extends ActivityPostDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers 5 slots. Slot 0 (the root) includes category_icon_label into slot 1,
        // and slots 2 to 4 are the toolbar, query and post views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"category_icon_label"},
            new int[] {1},
            new int[] {R.layout.category_icon_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.query, 3);
        sViewsWithIds.put(R.id.post, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-entry array from mapBindings is cast slot by slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPostDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the category binding, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.drateno.databinding.CategoryIconLabelBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the category binding so that its changes come back through onFieldChange.
        setContainedBinding(this.category);
        setRootTag(root);
        // Called last, after the views and the contained binding are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the first-pass bit 0x2. The category child is invalidated
                // too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        category.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here or in the category child make this true; only if both are clean is
            // it false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (category.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing, since no variable is declared here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The category child gets the same lifecycle owner as this binding.
        category.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.drateno.databinding.CategoryIconLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(CategoryIconLabelBinding Category, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the category bit 0x1; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before flushing. Since no expressions read them, the bits only show
            // that a pass is pending.
            mDirtyFlags = 0;
        }
        // Flushes the category child on every pass, whichever bit caused the pass.
        executeBindingsOn(category);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
