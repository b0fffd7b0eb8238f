/*
 * Concrete binding for content_home. At construction it locates the root CoordinatorLayout and
 * nine id-tagged views, passes them to the superclass, and schedules a first rebind. mDirtyFlags,
 * read and written only under the instance lock, records whether a rebind is pending. setVariable
 * accepts only the viewModel id and stores the HomeViewModel. executeBindings updates no views and
 * just clears the flags.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ContentHomeBindingImpl extends ContentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot. For example, R.id.discussion_anim maps to 8, so bindings[8] is cast
     * to LottieAnimationView for discussionAnim.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.categoryAds, 3);
        sViewsWithIds.put(R.id.helpText, 4);
        sViewsWithIds.put(R.id.messagesButton, 5);
        sViewsWithIds.put(R.id.messageCount, 6);
        sViewsWithIds.put(R.id.discussionsButton, 7);
        sViewsWithIds.put(R.id.discussion_anim, 8);
        sViewsWithIds.put(R.id.postAdButton, 9);
    }

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 plus nine mapped ids, so the count equals the largest slot
        // used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.htabMaincontent.setTag(null);
        setRootTag(root);
        // Runs last, so the constructor leaves mDirtyFlags nonzero with a rebind already
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast throws ClassCastException if a value that is not a HomeViewModel arrives
            // under BR.viewModel; null passes through and is stored.
            setViewModel((com.drateno.app.screens.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.app.screens.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, so hasPendingBindings returns false until invalidateAll sets a flag
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
