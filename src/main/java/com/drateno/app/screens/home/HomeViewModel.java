/*
 * Screen-scoped view model bound to the home layout; it holds a user info field.
 */
package com.drateno.app.screens.home;

import androidx.lifecycle.ViewModel;

import com.drateno.common.models.UserInfo;

public class HomeViewModel extends ViewModel {

    UserInfo userModel;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
