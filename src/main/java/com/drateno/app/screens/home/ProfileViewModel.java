/*
 * Turns a user profile into observable display strings for data binding. Setting the response
 * through setUserInfo fires one callback that derives every field, showing "-" for a missing
 * mobile, email, name or language. The language code is mapped to a label through the Language
 * values.
 */
package com.drateno.app.screens.home;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.drateno.R;
import com.drateno.app.language.Language;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.UserInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.ui.LocationRenderer;

public class ProfileViewModel extends ViewModel {

    /**
     * Private source of truth; each set fires the callback that refreshes all the public fields.
     */
    private ObservableField<UserInfoResponse> mUserModel = new ObservableField<>();
    //---------------------USER details bindings-------
    public ObservableField<String> mMobileNumber = new ObservableField<>();
    public ObservableField<String> mEmail = new ObservableField<>();
    public ObservableField<String> mImage = new ObservableField<>();
    public ObservableField<String> mName = new ObservableField<>();
    public ObservableField<String> mLanguage = new ObservableField<>();
    public ObservableField<Spanned> mLocation = new ObservableField<>();
    public ObservableInt mLabelVisibility = new ObservableInt(View.GONE);

    public ProfileViewModel() {
        mUserModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Expects a non-null response with a non-null user each time a value is set.
                UserInfo user = mUserModel.get().getUser();
                // Only a positive number is shown; null, 0 or a negative value becomes "-".
                mMobileNumber.set(user.getMobile() != null && user.getMobile() > 0 ? String.valueOf(user.getMobile()) : "-");
                mEmail.set(!TextUtils.isEmpty(user.getEmail()) ? String.valueOf(user.getEmail()) : "-");
                mName.set(!TextUtils.isEmpty(user.getName()) ? String.valueOf(user.getName()) : "-");
                // A missing picture gives "" rather than "-", so loadProfileImage returns early
                // for it.
                mImage.set(!TextUtils.isEmpty(user.getPicture()) ? String.valueOf(user.getPicture()) : "");
                mLocation.set(Html.fromHtml(LocationRenderer.INSTANCE.renderLocation(mUserModel.get().getLocation())));
                updateLanguageLabel(!TextUtils.isEmpty(user.getLanguage()) ? String.valueOf(user.getLanguage()) : "-");
            }
        });
    }

    /**
     * A non-null blank URL returns early and leaves the view as it is; any other URL loads with
     * the profile placeholder shown while loading and on error.
     */
    public static void loadProfileImage(CircularImageView imageView, String url) {

        if (url != null && url.trim().isEmpty()) {
            return;
        }

        PicassoUtil.getInstance().get().load(url)
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder).into(imageView);
    }

    /**
     * Matches the code case-insensitively against each Language; an unmatched code, such as the
     * "-" fallback, is shown unchanged.
     */
    public void updateLanguageLabel(String languageCode) {
        for (Language language : Language.values()) {
            if (language.getCode().equalsIgnoreCase(languageCode)) {
                mLanguage.set(language.getLabel());
                return;
            }
        }
        mLanguage.set(languageCode);
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        mUserModel.set(userInfo);
    }
}
