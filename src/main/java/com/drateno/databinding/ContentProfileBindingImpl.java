/*
 * Keeps the profile screen's email, language, mobile, name and image in step with five
 * ObservableField<String> values of a ProfileViewModel. setViewModel and the five field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and re-registers listeners only for fields whose bit or the model bit
 * is set. It then reads their current strings and writes them into the EditTexts and the profile
 * image. Registration slots 0 to 4 must agree across updateRegistration, onFieldChange and the
 * flag mapping.
 */
package com.drateno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.BR;
import com.drateno.R;

public class ContentProfileBindingImpl extends ContentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that are only looked up by id get slots 6 to 27. Slots 0 to 5 go to the root and the
    // five views that carry bindings: contentProfile, profileImage, name, mobile, email and
    // language.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardPersonal, 6);
    sViewsWithIds.put(R.id.layoutPersonal, 7);
    sViewsWithIds.put(R.id.layout_name, 8);
    sViewsWithIds.put(R.id.input_layout_name, 9);
    sViewsWithIds.put(R.id.nameEdit, 10);
    sViewsWithIds.put(R.id.layout_mobile, 11);
    sViewsWithIds.put(R.id.input_layout_mobile, 12);
    sViewsWithIds.put(R.id.mobileEdit, 13);
    sViewsWithIds.put(R.id.layout_email, 14);
    sViewsWithIds.put(R.id.input_layout_email, 15);
    sViewsWithIds.put(R.id.emailEdit, 16);
    sViewsWithIds.put(R.id.layout_lang, 17);
    sViewsWithIds.put(R.id.input_layout_lang, 18);
    sViewsWithIds.put(R.id.langEdit, 19);
    sViewsWithIds.put(R.id.cardInfo, 20);
    sViewsWithIds.put(R.id.input_layout_location, 21);
    sViewsWithIds.put(R.id.location, 22);
    sViewsWithIds.put(R.id.locationEdit, 23);
    sViewsWithIds.put(R.id.tandc, 24);
    sViewsWithIds.put(R.id.privacy, 25);
    sViewsWithIds.put(R.id.btnLogout, 26);
    sViewsWithIds.put(R.id.version, 27);
  }

  public ContentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots cover indices 0 to 27: the root, the five bound views and the 22 id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ContentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 5 as the local field count, one for each ObservableField registered in
    // executeBindings. The casts follow the superclass parameter order, not index order.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[25]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        );
    // Clears the tags of the six views in slots 0 to 5 before setRootTag records this binding on
    // the root.
    this.contentProfile.setTag(null);
    this.email.setTag(null);
    this.language.setTag(null);
    this.mobile.setTag(null);
    this.name.setTag(null);
    this.profileImage.setTag(null);
    setRootTag(root);
    // Schedules the first rebind with flag 0x40L set, so every view is refreshed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64L is 0x40L, flag 6. It lies inside every mask tested in executeBindings (0x61L, 0x62L,
        // 0x64L, 0x68L and 0x70L), so this single bit forces all five updates.
        mDirtyFlags = 64L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id changes nothing and returns false.
      if (BR.viewModel == variableId) {
          setViewModel((com.drateno.app.screens.home.ProfileViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drateno.app.screens.home.ProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20L marks that the model itself changed. Every field mask includes it, so a new model
        // re-reads and re-registers all five fields.
        mDirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding's viewModel property, then requests a rebind instead of
    // binding immediately.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration: 0 email, 1 language, 2
    // mobile, 3 name and 4 image.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set. Marking the flag and
    // returning true requests a rebind, while any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelMLanguage, int fieldId) {
    // Same pattern as email, using flag 0x2L, which only the 0x62L mask reacts to.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMMobileNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMName(androidx.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMImage, int fieldId) {
    // An image change sets 0x10L, which only the 0x70L mask reacts to, so the four text views are
    // left untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags together under the lock. A flag set by another thread during
    // this pass then survives for the next rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLanguage = null;
        java.lang.String viewModelMLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMMobileNumber = null;
        java.lang.String viewModelMMobileNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMName = null;
        java.lang.String viewModelMNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMImage = null;
        java.lang.String viewModelMImageGet = null;
        com.drateno.app.screens.home.ProfileViewModel viewModel = mViewModel;

        // 0x7fL covers all seven flags; when none is set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to mEmail alone gives dirtyFlags 0x1L. That passes 0x61L but fails
            // 0x62L, 0x64L, 0x68L and 0x70L, so only the email field is re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmail
                        viewModelMEmail = viewModel.mEmail;
                    }
                // Runs even when the field is null. It moves the slot-0 listener to the current
                // model's field, or drops it when there is no field.
                updateRegistration(0, viewModelMEmail);


                // If the model or the field is null, the string stays null and the email view is
                // set with null.
                if (viewModelMEmail != null) {
                    // read viewModel.mEmail.get()
                    viewModelMEmailGet = viewModelMEmail.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLanguage
                        viewModelMLanguage = viewModel.mLanguage;
                    }
                updateRegistration(1, viewModelMLanguage);


                if (viewModelMLanguage != null) {
                    // read viewModel.mLanguage.get()
                    viewModelMLanguageGet = viewModelMLanguage.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMobileNumber
                        viewModelMMobileNumber = viewModel.mMobileNumber;
                    }
                updateRegistration(2, viewModelMMobileNumber);


                if (viewModelMMobileNumber != null) {
                    // read viewModel.mMobileNumber.get()
                    viewModelMMobileNumberGet = viewModelMMobileNumber.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                updateRegistration(3, viewModelMName);


                if (viewModelMName != null) {
                    // read viewModel.mName.get()
                    viewModelMNameGet = viewModelMName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mImage
                        viewModelMImage = viewModel.mImage;
                    }
                updateRegistration(4, viewModelMImage);


                if (viewModelMImage != null) {
                    // read viewModel.mImage.get()
                    viewModelMImageGet = viewModelMImage.get();
                }
            }
        }
        // The write masks are the same as the read masks, so a value that was not read is never
        // written as null over current text.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelMEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.language, viewModelMLanguageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewModelMMobileNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The static ProfileViewModel.loadProfileImage receives the image view and the image
            // string. The string is null when the model or its field is null.
            com.drateno.app.screens.home.ProfileViewModel.loadProfileImage(this.profileImage, viewModelMImageGet);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mEmail
      flag 1 (0x2L): viewModel.mLanguage
      flag 2 (0x4L): viewModel.mMobileNumber
      flag 3 (0x8L): viewModel.mName
      flag 4 (0x10L): viewModel.mImage
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
}
