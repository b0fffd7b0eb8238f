/*
 * Builds MyFavoriteAdBinding from an inflated my_favorite_ad tree and keeps a binding cycle that
 * writes nothing. mapBindings fills an eight-slot array from the id table. The private constructor
 * casts the slots into the parent's fields, keeps the root, and calls invalidateAll to queue a
 * pass. executeBindings only resets mDirtyFlags, so this class never writes to the views.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class MyFavoriteAdBindingImpl extends MyFavoriteAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 belong to the ids and slot 0 to the root. For example, R.id.favouriteButton
        // maps to 7 and is cast to Button in the constructor.
        sViewsWithIds.put(R.id.cardMyAd, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.adImage, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.locationText, 6);
        sViewsWithIds.put(R.id.favouriteButton, 7);
    }
    /**
     * Keeps the root LinearLayout, which the parent class has no field for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyFavoriteAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root and seven ids; the count must exceed the highest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyFavoriteAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because no observable is registered. Each cast must
        // match the view in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root comes from slot 0. Its tag is cleared before setRootTag stores this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag here, so assigning it is enough; requestRebind then queues
                // the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use; any set bit means a pass is still
            // pending.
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
            // The pass does nothing else. Afterwards hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
