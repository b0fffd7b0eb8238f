/*
 * Concrete binding for trending_ads: a root LinearLayout with two included trending_ad layouts,
 * whose bindings become leftAd and rightAd. From the static include table, mapBindings builds a
 * TrendingAdBinding for each include and puts them in slots 1 and 2 of a three-slot array. The
 * constructor then registers both as contained bindings, so their rebind requests go through this
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this
 * binding and then on leftAd and rightAd. A child that reports a change sets its own bit in
 * mDirtyFlags.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class TrendingAdsBindingImpl extends TrendingAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the includes; each include is listed by its layout name,
        // goes to binding slot 1 or 2 in that order, and is inflated from R.layout.trending_ad.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"trending_ad", "trending_ad"},
            new int[] {1, 2},
            new int[] {R.layout.trending_ad, R.layout.trending_ad});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrendingAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrendingAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: leftAd is field 0 and rightAd is field 1, the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.drateno.databinding.TrendingAdBinding) bindings[1]
            , (com.drateno.databinding.TrendingAdBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child then passes its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.leftAd);
        setContainedBinding(this.rightAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the whole binding, while 0x1 and 0x2 are left to the
                // children's change callbacks; since the field starts as all ones, this narrows it
                // to one bit.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass executes them as well.
        leftAd.invalidateAll();
        rightAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has work; the children are asked only when this
        // binding's own flags are clear.
        if (leftAd.hasPendingBindings()) {
            return true;
        }
        if (rightAd.hasPendingBindings()) {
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
        // Passed to both included bindings, so all three share the same owner.
        leftAd.setLifecycleOwner(lifecycleOwner);
        rightAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id other than 0 or 1 is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAd((com.drateno.databinding.TrendingAdBinding) object, fieldId);
            case 1 :
                return onChangeRightAd((com.drateno.databinding.TrendingAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAd(TrendingAdBinding LeftAd, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole child having changed, marks it; any other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 records the left ad; onChangeRightAd uses 0x2 for the right one.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightAd(TrendingAdBinding RightAd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during the pass sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, left before right, because
        // contained children do not schedule passes of their own.
        executeBindingsOn(leftAd);
        executeBindingsOn(rightAd);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAd
        flag 1 (0x2L): rightAd
        flag 2 (0x4L): null
    flag mapping end*/
}
