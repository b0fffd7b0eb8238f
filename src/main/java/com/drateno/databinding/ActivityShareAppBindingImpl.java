/*
 * Concrete binding for the share screen. It maps the inflated tree into a two-slot array and keeps
 * the included section's binding as a child. Invalidation, pending-work checks, lifecycle owner
 * and binding passes are all forwarded to that child. Its own state is a two-bit dirty mask
 * guarded by this object's lock.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in all. Slot 0 is the root. The include tagged content_share_app inside the
        // root fills slot 1 with a binding of that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_share_app"},
            new int[] {1},
            new int[] {R.layout.content_share_app});
        // Null because no plain views with ids need fields in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityShareAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding. onFieldChange routes the
        // child's change events through that id.
        super(bindingComponent, root, 1
            , (com.drateno.databinding.ContentShareAppBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so the two are rebound together.
        setContainedBinding(this.shareAppLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone and drops flag 0. The child is invalidated on its own next, so
                // its bindings rerun as well.
                mDirtyFlags = 0x2L;
        }
        shareAppLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers only need to ask the outer
        // binding.
        if (shareAppLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes with the same owner as this binding.
        shareAppLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareAppLayout((com.drateno.databinding.ContentShareAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareAppLayout(ContentShareAppBinding ShareAppLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child sets flag 0, and returning true tells the
            // library this binding needs a rebind. Any other field id is ignored and yields false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, since this layout has no expressions
        // of its own.
        executeBindingsOn(shareAppLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAppLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
