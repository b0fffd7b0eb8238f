/*
 * Builds the concrete binding for the post-ad layout by mapping 33 slots: the root, the panel that
 * hosts an include, two included bindings and 29 views found by id. Both included bindings are
 * tied to this one. Invalidation, pending checks and lifecycle ownership are forwarded to them,
 * and executeBindings clears this binding's flags before running each child's pending bindings. A
 * change reported by the toolbar include sets flag bit 0x1 and one from the category include sets
 * 0x2, while a full invalidation sets 0x4.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class ActivityPostAdBindingImpl extends ActivityPostAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 33 matches the bindings array. Slot 0, the root
        // LinearLayout, contains the layout tagged toolbar_view, whose binding goes to slot 2.
        // Slot 1, lblCategoryPanel, contains category_icon_label, whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_view"},
            new int[] {2},
            new int[] {R.layout.toolbar_view});
        sIncludes.setIncludes(1, 
            new String[] {"category_icon_label"},
            new int[] {3},
            new int[] {R.layout.category_icon_label});
        // Slots 4 through 32 are found by view id. For example, R.id.btnPost maps to 32, which the
        // constructor casts to Button and passes as btnPost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPost, 4);
        sViewsWithIds.put(R.id.layoutPersonal, 5);
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.imagesPanel, 7);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 8);
        sViewsWithIds.put(R.id.videoPanel, 9);
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.lblTitle, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_descrption, 13);
        sViewsWithIds.put(R.id.lblDescription, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.layout_category, 16);
        sViewsWithIds.put(R.id.lblCategory, 17);
        sViewsWithIds.put(R.id.layout_custom_attrs, 18);
        sViewsWithIds.put(R.id.lblCustomAttrs, 19);
        sViewsWithIds.put(R.id.catCustomAttrs, 20);
        sViewsWithIds.put(R.id.subCatCustomAttrs, 21);
        sViewsWithIds.put(R.id.layout_price, 22);
        sViewsWithIds.put(R.id.lblPrice, 23);
        sViewsWithIds.put(R.id.price, 24);
        sViewsWithIds.put(R.id.priceType, 25);
        sViewsWithIds.put(R.id.layout_name, 26);
        sViewsWithIds.put(R.id.lblName, 27);
        sViewsWithIds.put(R.id.name, 28);
        sViewsWithIds.put(R.id.layout_location, 29);
        sViewsWithIds.put(R.id.lblLocation, 30);
        sViewsWithIds.put(R.id.location, 31);
        sViewsWithIds.put(R.id.btnPost, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPostAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: 0 is the root, 1 is the include host, 2 and 3 are the included
        // bindings, and 4 to 32 are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPostAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives onFieldChange two local field ids: 0 for toolbarWrapper and 1 for
        // categoryInfo.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (com.drateno.databinding.CategoryIconLabelBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (com.drateno.databinding.ToolbarViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Makes categoryInfo a child of this binding so its rebinding is driven from here.
        // toolbarWrapper is registered the same way below.
        setContainedBinding(this.categoryInfo);
        this.lblCategoryPanel.setTag(null);
        // The root LinearLayout has no field in the base class, so it is kept here once its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, separate from bits 0x1 and 0x2 set by the two
                // onChange methods.
                mDirtyFlags = 0x4L;
        }
        // Invalidating both children as well makes a full rebind reach the included layouts.
        toolbarWrapper.invalidateAll();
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
        // Work pending in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        if (categoryInfo.hasPendingBindings()) {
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
        // Forwards the owner to both included bindings so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
        categoryInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is toolbarWrapper and 1 is categoryInfo. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWrapper((com.drateno.databinding.ToolbarViewBinding) object, fieldId);
            case 1 :
                return onChangeCategoryInfo((com.drateno.databinding.CategoryIconLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWrapper(com.drateno.databinding.ToolbarViewBinding ToolbarWrapper, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by the other child or by invalidateAll. Returning
                    // true tells ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryInfo(com.drateno.databinding.CategoryIconLabelBinding CategoryInfo, int fieldId) {
        // Sets bit 0x2 only when fieldId is 0. A specific field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first. executeBindingsOn then runs each
            // included binding's pending work, toolbar before category.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWrapper);
        executeBindingsOn(categoryInfo);
    }
}
