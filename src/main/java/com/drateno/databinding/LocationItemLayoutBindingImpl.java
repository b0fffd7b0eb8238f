/*
 * Binds a location list row by rendering its LocationInfo into HTML-styled text on the item
 * TextView. Construction maps three slots, clears tags and schedules a first pass. setViewModel
 * marks the model dirty, and executeBindings reads and clears the flags, renders the location and
 * sets the text whenever either flag is set.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class LocationItemLayoutBindingImpl extends LocationItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is mapped by id, to slot 2. The item TextView takes slot 1 because it
        // has a binding expression, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.divider_bootom_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the expression-bound TextView, which was found by tag.
        this.itemView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Setting it makes the next pass render the row
                // even if no model has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is not a LocationInfo; null is
            // accepted.
            setViewModel((com.drateno.common.models.LocationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.common.models.LocationInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 while keeping any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so updates made during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drateno.common.models.LocationInfo viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit. For example, after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the row is
        // re-rendered.
        if ((dirtyFlags & 0x3L) != 0) {

                // The model is passed as read, which may be null when the pass comes only from
                // invalidateAll.
                viewModelDescription = com.drateno.core.ui.LocationRenderer.INSTANCE.renderLocation(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so the text is set exactly when a description was computed.
            // Html.fromHtml turns the rendered string into styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemView, android.text.Html.fromHtml(viewModelDescription));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
