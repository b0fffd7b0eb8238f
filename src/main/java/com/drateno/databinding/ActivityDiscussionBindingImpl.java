/*
 * Turns the inflated discussion layout into typed view references with no variables or
 * expressions. mapBindings uses the static id table to fill a 15-slot array. The private
 * constructor passes slots 1 to 14 to the superclass in its argument order and keeps slot 0 as the
 * root. One dirty bit carries all state: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching the views.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public class ActivityDiscussionBindingImpl extends ActivityDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and between 1 and 14, because the array has 15 entries and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.likeButton, 5);
        sViewsWithIds.put(R.id.likedIcon, 6);
        sViewsWithIds.put(R.id.likeButtonLabel, 7);
        sViewsWithIds.put(R.id.comments, 8);
        sViewsWithIds.put(R.id.commentsList, 9);
        sViewsWithIds.put(R.id.addCommentPictureButton, 10);
        sViewsWithIds.put(R.id.commentPictureContainer, 11);
        sViewsWithIds.put(R.id.commentPicture, 12);
        sViewsWithIds.put(R.id.commentText, 13);
        sViewsWithIds.put(R.id.postCommentButton, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass's alphabetical parameters. For example,
        // slot 10, addCommentPictureButton, comes first and slot 1, photo, comes second to last. A
        // wrong index here silently binds a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Nothing is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
