/*
 * Builds the selfie-contest binding. The constructor walks the inflated tree once and fills a
 * seventeen-slot array with the root LinearLayout and the sixteen views that have ids. It casts
 * each slot and passes the views to the parent in that class's parameter order, then keeps the
 * root, tags it with this binding, and marks everything dirty. The layout has no variables or
 * observed fields, so rebinding only clears mDirtyFlags. The flag is read and written under the
 * instance lock.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class ActivitySelfieContestBindingImpl extends ActivitySelfieContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, from 1 to 16, and slot 0 is kept for the
        // root. For example, contestName is the first view with an id and takes slot 1, and terms
        // is the last and takes slot 16.
        sViewsWithIds.put(R.id.contestName, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.errorMessage, 3);
        sViewsWithIds.put(R.id.unregisteredPanel, 4);
        sViewsWithIds.put(R.id.introMessage, 5);
        sViewsWithIds.put(R.id.takePicture, 6);
        sViewsWithIds.put(R.id.registeringPanel, 7);
        sViewsWithIds.put(R.id.imagePreview, 8);
        sViewsWithIds.put(R.id.retakePicture, 9);
        sViewsWithIds.put(R.id.rotatePicture, 10);
        sViewsWithIds.put(R.id.savePictureAndPost, 11);
        sViewsWithIds.put(R.id.registeredPanel, 12);
        sViewsWithIds.put(R.id.imagePreviewPosted, 13);
        sViewsWithIds.put(R.id.notSharedMessage, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.terms, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfieContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus sixteen mapped views, which covers the highest
        // slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySelfieContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments jump between slots because the parent takes views in field-name order.
        // contestName (slot 1) comes first, then errorMessage (slot 3). unregisteredPanel, in slot
        // 4, is passed last. Every cast must match the widget found at its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root has no field in the parent, so it is kept here. Its plain tag is cleared before
        // setRootTag attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating runs after all sixteen views and the root tag are set, so the first rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due. This includes the all-ones start value held
            // until the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views, so this pass only resets the flag
            // to 0. hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
