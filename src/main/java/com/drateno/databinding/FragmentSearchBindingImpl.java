/*
 * Fills the FragmentSearchBinding fields from a LinearLayout root and wires in the included
 * category_icon_label layout as a child binding. mapBindings fills an eight-slot array using both
 * the include table and the id table. Invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to categoryInfo, so the child rebinds alongside this binding. The dirty flags
 * track categoryInfo (0x1), the view model (0x2) and a full refresh (0x4), although
 * executeBindings here only clears them and runs the child.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers all eight slots. setIncludes records that the view in slot 5,
        // categoryLayout, contains the category_icon_label layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"category_icon_label"},
            new int[] {1},
            new int[] {R.layout.category_icon_label});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 7. Slot 1 is held by the included binding, so no id maps
        // there.
        sViewsWithIds.put(R.id.enterTextItem, 2);
        sViewsWithIds.put(R.id.locationLayout, 3);
        sViewsWithIds.put(R.id.selectLocatoinTextVeiw, 4);
        sViewsWithIds.put(R.id.categoryLayout, 5);
        sViewsWithIds.put(R.id.refreshCategory, 6);
        sViewsWithIds.put(R.id.searchBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is root slot 0, the include in slot 1, and the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes categoryInfo, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.drateno.databinding.CategoryIconLabelBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers categoryInfo as a child, so its changes reach onFieldChange and it is tied to
        // this binding's rebinds.
        setContainedBinding(this.categoryInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. The child is invalidated as well, so both bindings
                // rebind.
                mDirtyFlags = 0x4L;
        }
        categoryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can still have pending work after this binding's flags are zero.
        if (categoryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognized. A value of another type fails with ClassCastException,
        // and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drateno.app.screens.home.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.app.screens.home.SearchFragmentViewModel ViewModel) {
        // Only stores the model. executeBindings reads nothing from it, so no flag is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so LiveData bound inside the included layout follows the same
        // lifecycle.
        categoryInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryInfo((com.drateno.databinding.CategoryIconLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryInfo(CategoryIconLabelBinding CategoryInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child marks flag 0x1; notifications for other
            // field ids return false.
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
            // The flags are cleared before the child runs, so a change raised during the child's
            // rebind sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(categoryInfo);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
