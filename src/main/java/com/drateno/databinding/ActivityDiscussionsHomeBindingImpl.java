/*
 * Binds the discussions home layout, which includes the category layout as a nested binding. The
 * include table puts that nested binding in slot 1, and the id table fills slots 2 to 8. The
 * included binding is watched as observable field 0. Two dirty bits coordinate the pair: bit 0 is
 * set when the nested binding reports a change, and bit 1 by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to category, so the
 * child refreshes whenever the parent does.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivityDiscussionsHomeBindingImpl extends ActivityDiscussionsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array. setIncludes(0, …) means the include sits under the
        // root in slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"category_icon_label"},
            new int[] {1},
            new int[] {R.layout.category_icon_label});
        sViewsWithIds = new SparseIntArray();
        // The id slots start at 2 because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.searchText, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.myDiscussions, 4);
        sViewsWithIds.put(R.id.postDiscussion, 5);
        sViewsWithIds.put(R.id.discussionsList, 6);
        sViewsWithIds.put(R.id.noResultsText, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscussionsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, index 0, for the category binding. That is how
        // onFieldChange later receives localFieldId 0.
        super(bindingComponent, root, 1
            , (com.drateno.databinding.CategoryIconLabelBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers category as a child, so its changes reach onFieldChange and it shares this
        // binding's lifecycle.
        setContainedBinding(this.category);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only. Bit 0 is left for changes that the child reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh redraws the included views too.
        category.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (category.hasPendingBindings()) {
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
        // Passes the owner down so the included layout observes on the same lifecycle.
        category.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists. Any other id falls through and returns false, which marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.drateno.databinding.CategoryIconLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(CategoryIconLabelBinding Category, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0. For example, after invalidateAll,
            // which sets 0x2, a child change makes the flags 0x3, and any other field id returns
            // false.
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
        // The flags are cleared first, then the child's own pending bindings are run, because this
        // layout has no expressions of its own.
        executeBindingsOn(category);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
