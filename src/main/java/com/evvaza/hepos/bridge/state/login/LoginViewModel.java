package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * The login form: account (phone) and password, bound two-way to the login page.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Both stay null until the page or the user fills them.
     */
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passWord = new ObservableField<>();
}
