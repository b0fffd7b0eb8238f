/*
 * Connects the views of the my_ad layout to the fields that MyAdBinding declares, then runs
 * binding passes that write nothing. The public constructor has mapBindings walk the inflated tree
 * into a 20-slot array. The private constructor casts those slots into the parent's fields, and
 * invalidateAll then schedules the first executeBindings. A pass only clears mDirtyFlags, so no
 * value reaches a view through this class.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class MyAdBindingImpl extends MyAdBinding  {

    /**
     * A null value tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.activateButton goes to bindings[11], which the private constructor passes
        // as the activate button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.adImage, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.viewsLabel, 5);
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.messagesButton, 8);
        sViewsWithIds.put(R.id.messagesButtonLabel, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.activateButton, 11);
        sViewsWithIds.put(R.id.activateButtonLabel, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.viewButton, 14);
        sViewsWithIds.put(R.id.status, 15);
        sViewsWithIds.put(R.id.statusMessage, 16);
        sViewsWithIds.put(R.id.adminMessagePanel, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.rejectionMessage, 19);
    }

    public MyAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of this size, so 20 must be larger than the highest index in
        // sViewsWithIds (19). A smaller count would leave those views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this class registers no observables. Each cast
        // must match the real type of the view in its slot, or construction fails with
        // ClassCastException; bindings[0] is the CardView root, passed as cardMyAd.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag once mapping has used it. setRootTag then stores this binding on
        // the root so that the binding can be found from the view.
        this.cardMyAd.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is queued straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
