/*
 * Concrete binding for the ad-detail layout, with no variables of its own; its only work is
 * keeping the nested toolbar binding in step. It maps 28 entries, including the included toolbar's
 * binding, into an array and passes them to the base class. It then registers the toolbar binding
 * as a contained binding so that its changes reach onFieldChange. Invalidation, pending checks,
 * the lifecycle owner and binding passes are all forwarded to the toolbar binding.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivityAdDetailBindingImpl extends ActivityAdDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include sits inside the root at slot 0: the toolbar_view layout, whose binding lands
        // in slot 1 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_view"},
            new int[] {1},
            new int[] {R.layout.toolbar_view});
        // Slots 2 to 27 hold the views with ids. Slot 0 is the root and slot 1 the toolbar
        // binding, so the array has 28 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.divider_bootom_line6, 3);
        sViewsWithIds.put(R.id.images, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.dotLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textViewDistance, 8);
        sViewsWithIds.put(R.id.textViewPrice, 9);
        sViewsWithIds.put(R.id.topWarning, 10);
        sViewsWithIds.put(R.id.detailPanel, 11);
        sViewsWithIds.put(R.id.detailHeading, 12);
        sViewsWithIds.put(R.id.customAttrsWrapper, 13);
        sViewsWithIds.put(R.id.customAttrsPanel, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.viewsLabel, 18);
        sViewsWithIds.put(R.id.sellerDetailsPanel, 19);
        sViewsWithIds.put(R.id.nameText, 20);
        sViewsWithIds.put(R.id.dateText, 21);
        sViewsWithIds.put(R.id.divider_bootom_line5, 22);
        sViewsWithIds.put(R.id.locationText, 23);
        sViewsWithIds.put(R.id.mapButton, 24);
        sViewsWithIds.put(R.id.reportPanel, 25);
        sViewsWithIds.put(R.id.reportButton, 26);
        sViewsWithIds.put(R.id.safetyWarning, 27);
    }

    public ActivityAdDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAdDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which is the toolbar binding registered below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.GridLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.drateno.databinding.ToolbarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        this.htabMaincontent.setTag(null);
        // Registers the toolbar binding as local field 0, so its change notifications call
        // onFieldChange with that id.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, outside the toolbar's bit 0x1, then invalidates the toolbar
                // binding too, so a full refresh reaches the include.
                mDirtyFlags = 0x2L;
        }
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the toolbar binding have any.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, keeps nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWrapper((com.drateno.databinding.ToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the toolbar sets bit 0x1 and asks for a rebind by
     * returning true; any other field id is ignored.
     */
    private boolean onChangeToolbarWrapper(ToolbarViewBinding ToolbarWrapper, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared under the lock before the toolbar binding runs its own pending
            // bindings. A change arriving meanwhile sets a flag again and is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWrapper);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWrapper
    flag mapping end*/
}
