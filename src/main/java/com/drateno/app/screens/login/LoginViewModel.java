/*
 * Empty view model bound to the login layout; it holds no state.
 */
package com.drateno.app.screens.login;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {

    public LoginViewModel(){}


}
