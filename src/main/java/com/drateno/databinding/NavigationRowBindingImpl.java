/*
 * Binds one navigation row to a NavigationMenuModel. The root ConstraintLayout gets the model's
 * click handler, the text view gets the model's menu text, and the icon view is handed with the
 * model to NavigationMenuModel.loadImage. setViewModel and invalidateAll set bits in mDirtyFlags
 * while holding the object's lock, then request a rebind. executeBindings later takes and clears
 * those bits and writes the values into the views. One OnClickListenerImpl is created the first
 * time a model is present and is then reused, pointed at the current model on each pass.
 */
package com.drateno.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drateno.BR;
import com.drateno.app.screens.home.NavigationMenuModel;

public class NavigationRowBindingImpl extends NavigationRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl onNavMenuClickListener;

    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 marks a full invalidation. The
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1;

    public NavigationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With no id table, mapBindings finds views by their binding tags and fills three slots: 0
        // is the root, 1 the icon and 2 the text view, as the private constructor's casts read
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private NavigationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        // Each view's binding tag is cleared once the view is held in a field, so the tag is free
        // again.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three views even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. That does no harm,
                // because executeBindings tests 0x1 and 0x2 together and either one causes the
                // same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by setViewModel or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the state untouched and
        // returns false, which tells the caller the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.drateno.app.screens.home.NavigationMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.app.screens.home.NavigationMenuModel ViewModel) {
        // The model is stored before its dirty bit is raised, so a pass that sees bit 0x1 reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A setViewModel that races with this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMenuText = 0;
        com.drateno.app.screens.home.NavigationMenuModel viewModel = mViewModel;
        // variable for com.drateno.app.screens.home.NavigationMenuModel::onNavMenuClicked
        android.view.View.OnClickListener viewModelOnNavMenuClickedJavaLangObjectAndroidViewViewOnClickListener = null;


        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are
        // read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text value stays 0 and the listener stays null, so the
                // write below removes the root's click handler.
                if (viewModel != null) {
                    // read com.drateno.app.screens.home.NavigationMenuModel.menuText
                    viewModelMenuText = viewModel.getMenuText();
                    // read viewModel::onNavMenuClicked
                    viewModelOnNavMenuClickedJavaLangObjectAndroidViewViewOnClickListener = (((onNavMenuClickListener == null) ? (onNavMenuClickListener = new OnClickListenerImpl()) : onNavMenuClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is called on every pass, including when viewModel is null, in which case
            // it receives the null.
            NavigationMenuModel.loadImage(this.icon, viewModel);
            this.mboundView0.setOnClickListener(viewModelOnNavMenuClickedJavaLangObjectAndroidViewViewOnClickListener);
            // menuText is an int, so this setText overload treats it as a string resource id.
            this.mboundView2.setText(viewModelMenuText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drateno.app.screens.home.NavigationMenuModel value;
        /**
         * Returning null for a null model lets executeBindings install no listener instead of one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.drateno.app.screens.home.NavigationMenuModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whichever model the latest setValue call stored.
            this.value.onNavMenuClicked(arg0); 
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
