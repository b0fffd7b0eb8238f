/*
 * Binds the home screen layout: a DrawerLayout root that includes a content layout, plus a
 * navigation view that includes a header layout and a recycler layout, and passes one
 * HomeViewModel down to the content and the header. setViewModel only sets a dirty bit and asks
 * for a rebind. Later, executeBindings takes and clears the bits under the lock, gives the model
 * to the two children when it is new or on the first pass, then runs each child's own pending
 * bindings. Changes that a child reports come back through onFieldChange, which marks that child's
 * bit. invalidateAll and setLifecycleOwner both reach all three children.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers the 5 slots that mapBindings fills. Slot 0 (the drawer root) includes
        // content_home into slot 1, and slot 4 (navView) includes nav_header_home into slot 2 and
        // layout_recyclerview into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_home"},
            new int[] {1},
            new int[] {R.layout.content_home});
        sIncludes.setIncludes(4, 
            new String[] {"nav_header_home", "layout_recyclerview"},
            new int[] {2, 3},
            new int[] {R.layout.nav_header_home, R.layout.layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // navView takes slot 4, which the constructor casts to LinearLayout; the other slots come
        // from sIncludes or from the root.
        sViewsWithIds.put(R.id.navView, 4);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 5-entry array indexed by slot number. The
        // private constructor casts each entry to its expected type, so a slot holding the wrong
        // type fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three included bindings, which onFieldChange knows
        // as ids 0 (appContent), 1 (header) and 2 (recycler).
        super(bindingComponent, root, 3
            , (com.drateno.databinding.ContentHomeBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.drateno.databinding.NavHeaderHomeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drateno.databinding.LayoutRecyclerviewBinding) bindings[3]
            );
        // Clears the tag that marked this view for mapping, now that it is held as a field.
        this.drawerLayout.setTag(null);
        // Each contained binding is linked to this one so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.appContent);
        setContainedBinding(this.header);
        setContainedBinding(this.recycler);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, leaves only the first-pass bit 0x10. The 0x18 mask in
                // executeBindings includes it, so the children receive the current model even if
                // setViewModel was never called, in which case they get null.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so that a full rebind also refreshes the included
        // layouts.
        appContent.invalidateAll();
        header.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of its children has unflushed bits; only
        // when all four are clean does it return false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appContent.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false. A value of the wrong
        // class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drateno.app.screens.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.app.screens.home.HomeViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit; OR keeps any child bits that are already pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the three children, so they observe against the same lifecycle
        // as this binding.
        appContent.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order of the contained bindings. An id with no
        // case returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppContent((com.drateno.databinding.ContentHomeBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.drateno.databinding.NavHeaderHomeBinding) object, fieldId);
            case 2 :
                return onChangeRecycler((com.drateno.databinding.LayoutRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppContent(ContentHomeBinding AppContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the child dirty; any other fieldId returns false and changes no
            // bits.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(NavHeaderHomeBinding Header, int fieldId) {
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
    private boolean onChangeRecycler(LayoutRecyclerviewBinding Recycler, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside one lock. A setViewModel call
            // made during the pass then sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drateno.app.screens.home.HomeViewModel viewModel = mViewModel;

        // 0x18 is 0x8 (view model) OR 0x10 (first pass). For example, after the constructor the
        // bits are 0x10 and the model is passed on. A header change alone gives 0x2, so the model
        // is not passed again, but the children are still flushed below.
        if ((dirtyFlags & 0x18L) != 0) {
            // The included content and drawer header share this screen's view model.
            appContent.setViewModel(viewModel);
            header.setViewModel(viewModel);
        }
        // The children are flushed on every pass, whatever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(appContent);
        executeBindingsOn(header);
        executeBindingsOn(recycler);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appContent
        flag 1 (0x2L): header
        flag 2 (0x4L): recycler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
