/*
 * Binds the header's name, location and profile image to three observable fields of a
 * ProfileViewModel. Setting the model, or a change to any of its fields, sets bits in mDirtyFlags
 * and leads to a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * only the fields whose bits are set, re-registers listeners on those fields, and writes their
 * values to the views. onFieldChange routes change callbacks to a handler per field, using the
 * slot index that was passed to updateRegistration.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.app.screens.home.HomeViewModel;
import com.drateno.app.screens.home.ProfileViewModel;

public class NavHeaderHomeBindingImpl extends NavHeaderHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings has to find all four views through their binding tags.
        sViewsWithIds = null;
    }

    public NavHeaderHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the header root and its three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 3, matching observable slots 0 to 2 in updateRegistration
        // and onFieldChange. The slot order follows the layout: profileName is bindings[2] and
        // profileLocation is bindings[3], the reverse of their argument order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.headerLayout.setTag(null);
        this.profileImage.setTag(null);
        this.profileLocation.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes, so a full pass
                // reads and writes all three fields. For example, 0x20 & 0x31 is nonzero, so the
                // name branch runs.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        // Sets flag 4, notifies observers of this binding, and then schedules a pass. 0x10 falls
        // inside the 0x31, 0x32 and 0x34 masks, so all three fields of the new model are read and
        // registered.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the name, 1 the image and 2
        // the location. Returning true marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelMImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelMLocation((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelMName(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelMName, int fieldId) {
        // An ObservableField reports a set with fieldId 0, and any other id is ignored. Flag 0
        // runs only the name branch: 0x1 is inside 0x37 and 0x31 but outside 0x32 and 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelMImage(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelMImage, int fieldId) {
        // Works like the name handler but sets flag 1, which only the 0x32 masks select, so only
        // the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelMLocation(androidx.databinding.ObservableField<android.text.Spanned> ProfileViewModelMLocation, int fieldId) {
        // Sets flag 2, which only the 0x34 masks select, so only the location text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them inside one lock, so a change that arrives during
            // the pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the model or its field is missing, and the views then receive that
        // null.
        java.lang.String profileViewModelMName = null;
        com.drateno.app.screens.home.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelMImage = null;
        android.text.Spanned profileViewModelMLocation = null;

        // 0x37 combines flags 0, 1, 2, 4 and 5. A pass with only flag 3 (viewModel) set reads
        // nothing and writes no view.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> profileViewModelMNameField = null;
                    if (profileViewModel != null) {
                        // read profileViewModel.mName
                        profileViewModelMNameField = profileViewModel.mName;
                    }
                    // Runs even with null, which drops the listener left on a previous model's
                    // field. A non-null field gets a listener that reports back through
                    // onFieldChange with slot 0.
                    updateRegistration(0, profileViewModelMNameField);
                    if (profileViewModelMNameField != null) {
                        profileViewModelMName = profileViewModelMNameField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> profileViewModelMImageField = null;
                    if (profileViewModel != null) {
                        // read profileViewModel.mImage
                        profileViewModelMImageField = profileViewModel.mImage;
                    }
                    // Slot 1 ties the image field's change callbacks to
                    // onChangeProfileViewModelMImage.
                    updateRegistration(1, profileViewModelMImageField);
                    if (profileViewModelMImageField != null) {
                        profileViewModelMImage = profileViewModelMImageField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<android.text.Spanned> profileViewModelMLocationField = null;
                    if (profileViewModel != null) {
                        // read profileViewModel.mLocation
                        profileViewModelMLocationField = profileViewModel.mLocation;
                    }
                    // Slot 2 ties the location field's change callbacks to
                    // onChangeProfileViewModelMLocation.
                    updateRegistration(2, profileViewModelMLocationField);
                    if (profileViewModelMLocationField != null) {
                        profileViewModelMLocation = profileViewModelMLocationField.get();
                    }
            }
        }
        // Only flags 1, 4 or 5 reach this branch. A name-only change (0x1) therefore leaves the
        // image alone.
        if ((dirtyFlags & 0x32L) != 0) {
            // The image is applied through the static ProfileViewModel.loadProfileImage. It
            // receives null when there is no model or field.
            com.drateno.app.screens.home.ProfileViewModel.loadProfileImage(this.profileImage, profileViewModelMImage);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Location is a Spanned, so its styling reaches the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileLocation, profileViewModelMLocation);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileViewModelMName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x20. The
     * mapping below lists what each bit means.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.mName
        flag 1 (0x2L): profileViewModel.mImage
        flag 2 (0x4L): profileViewModel.mLocation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): profileViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
