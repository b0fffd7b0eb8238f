/*
 * Binds fragment_support_options, whose root LinearLayout includes three icon_label_button
 * layouts, and gives each a fixed icon and label. mapBindings puts the root at slot 0 and the
 * included bindings at slots 1 to 3. The constructor links those bindings as contained children
 * and schedules a first pass. executeBindings applies icons and labels when flag 0x8 is set, then
 * always runs the children. Invalidation, pending checks and the lifecycle owner are passed on to
 * all three children.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class FragmentSupportOptionsBindingImpl extends FragmentSupportOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 plus one per included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes inside the view at slot 0 are the three icon_label_button layouts, placed in
        // slots 1, 2 and 3 in that order.
        sIncludes.setIncludes(0, 
            new String[] {"icon_label_button", "icon_label_button", "icon_label_button"},
            new int[] {1, 2, 3},
            new int[] {R.layout.icon_label_button, R.layout.icon_label_button, R.layout.icon_label_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSupportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, numbered 0 to 2 in onFieldChange as callButton, messageButton
        // and whatsAppButton.
        super(bindingComponent, root, 3
            , (com.drateno.databinding.IconLabelButtonBinding) bindings[1]
            , (com.drateno.databinding.IconLabelButtonBinding) bindings[2]
            , (com.drateno.databinding.IconLabelButtonBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child route its rebind requests through this binding instead of scheduling
        // its own.
        setContainedBinding(this.callButton);
        setContainedBinding(this.messageButton);
        setContainedBinding(this.whatsAppButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the flag for the fixed icons and labels. This replaces the
                // all-ones value from the field initializer, which runs before the constructor
                // body.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts.
        callButton.invalidateAll();
        messageButton.invalidateAll();
        whatsAppButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding. The children are checked
        // after this binding's own flags.
        if (callButton.hasPendingBindings()) {
            return true;
        }
        if (messageButton.hasPendingBindings()) {
            return true;
        }
        if (whatsAppButton.hasPendingBindings()) {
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
        // Passing the same owner to each child keeps their lifecycle-aware observation in step
        // with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        callButton.setLifecycleOwner(lifecycleOwner);
        messageButton.setLifecycleOwner(lifecycleOwner);
        whatsAppButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallButton((com.drateno.databinding.IconLabelButtonBinding) object, fieldId);
            case 1 :
                return onChangeMessageButton((com.drateno.databinding.IconLabelButtonBinding) object, fieldId);
            case 2 :
                return onChangeWhatsAppButton((com.drateno.databinding.IconLabelButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice from callButton sets flag 0x1 and returns true. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeCallButton(IconLabelButtonBinding CallButton, int fieldId) {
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
    private boolean onChangeMessageButton(IconLabelButtonBinding MessageButton, int fieldId) {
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
    private boolean onChangeWhatsAppButton(IconLabelButtonBinding WhatsAppButton, int fieldId) {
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
        // Copies and clears the flags under the lock. Changes that arrive while the bindings run
        // then set fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the icons and labels are applied. If
        // only callButton later reports BR._all, the flags are 0x1, so this block is skipped and
        // only the children run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.callButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_call));
            this.callButton.setLabel(getRoot().getResources().getString(R.string.lbl_call));
            this.messageButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_messages));
            this.messageButton.setLabel(getRoot().getResources().getString(R.string.lbl_message));
            this.whatsAppButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_whatsapp));
            this.whatsAppButton.setLabel(getRoot().getResources().getString(R.string.lbl_whatsapp));
        }
        // Runs on every pass whatever the flags, so each child applies its own pending work.
        executeBindingsOn(callButton);
        executeBindingsOn(messageButton);
        executeBindingsOn(whatsAppButton);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callButton
        flag 1 (0x2L): messageButton
        flag 2 (0x4L): whatsAppButton
        flag 3 (0x8L): null
    flag mapping end*/
}
