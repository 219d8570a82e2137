package com.evvaza.hepos.bridge.state.mine;

import com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel;

/**
 * State for the change-password form: the forgot-password form (the same fields, sent to the same
 * endpoint) under its own title.
 */
public class ChangePasswordViewModel extends ForgetPasswordViewModel {

    public ChangePasswordViewModel() {
        // Runs after the parent's constructor, so this replaces its title.
        title.set("修改密码");
    }

}
