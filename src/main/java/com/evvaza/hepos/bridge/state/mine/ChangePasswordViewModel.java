package com.evvaza.hepos.bridge.state.mine;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State for the change-password form; each field is bound both ways to its input, so it stays null
 * until the user types.
 */
public class ChangePasswordViewModel extends ViewModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> checkPassword = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean startCode = new ObservableBoolean();
    public final ObservableField<TransformationMethod> formatOne = new ObservableField<>();
    public final ObservableField<TransformationMethod> formatTwo = new ObservableField<>();

    public ChangePasswordViewModel() {
        // Starts with no code countdown running, so the send-code control is available when the
        // page opens.
        startCode.set(false);
        title.set("修改密码");
        // Both password inputs start masked; the page swaps in another transformation method to
        // reveal one field without touching the other.
        formatOne.set(PasswordTransformationMethod.getInstance());
        formatTwo.set(PasswordTransformationMethod.getInstance());

    }

}
