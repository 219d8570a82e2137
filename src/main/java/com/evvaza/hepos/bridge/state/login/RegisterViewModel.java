/*
 * Holds bindable form state for a sign-up screen: the phone, the code, the password and its
 * repeat, an sn field, a title, and a startCode flag that begins false.
 */
package com.evvaza.hepos.bridge.state.login;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class RegisterViewModel extends ViewModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> checkPassword = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean startCode = new ObservableBoolean();
    public final ObservableField<String> sn = new ObservableField<>();
    /**
     * Both password fields start masked with the shared PasswordTransformationMethod instance.
     * Each ObservableField can be set on its own to change how one field shows its text without
     * touching the other.
     */
    public final ObservableField<TransformationMethod> formatOne = new ObservableField<>();
    public final ObservableField<TransformationMethod> formatTwo = new ObservableField<>();
    public RegisterViewModel() {
        startCode.set(false);
        title.set("注册");
        formatOne.set(PasswordTransformationMethod.getInstance());
        formatTwo.set(PasswordTransformationMethod.getInstance());
    }
}
