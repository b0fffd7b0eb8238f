/*
 * Concrete slider binding. It maps the tree into four slots and tracks three dirty flags: handler,
 * manager and full invalidation. Setting the handler or invalidating schedules a pass, and a pass
 * then hands the pager and current handler to SliderActivity.bindViewPagerAdapter. The flags are
 * read and written only while holding this object's lock.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ActivitySliderBindingImpl extends ActivitySliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots: the dot row to 2 and the button to 3. The pager fills slot 1 without
        // an id entry, and its tag is cleared in the constructor like the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotLayout, 2);
        sViewsWithIds.put(R.id.enterButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, pager, dot row and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 alone. executeBindings tests it with the mask 0x5, so a full
                // invalidation reruns the pager call.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. An unknown id falls through and returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.drateno.app.SliderActivity) variable);
        }
        else if (BR.manager == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.drateno.app.SliderActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 marks the handler change. notifyPropertyChanged informs this binding's
            // listeners, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        // Only stores the value. No flag is set, no rebind is requested, and executeBindings never
        // reads the field.
        this.mManager = Manager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drateno.app.SliderActivity handler = mHandler;

        // 0x5 combines flag 0 (handler) and flag 2 (invalidateAll). After construction the mask is
        // 0x4, and 0x4 & 0x5 = 4, so the call runs. A pass after only setManager sees 0 and skips
        // it. The handler is null if setHandler has not run before the pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs once the first pass is due, after onCreate has set the slide dots helper.
            com.drateno.app.SliderActivity.bindViewPagerAdapter(this.pager, handler);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): manager
        flag 2 (0x4L): null
    flag mapping end*/
}
