// Stand-in for kale's custom-layout dialog (kale.ui.view.dialog): an alert dialog holding the
// subclass's layout, whose views are bound once the dialog is made and set up when it starts.
package kale.ui.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseCustomDialog extends EasyDialog {
    private View rootView;

    protected abstract int getLayoutResId();

    protected abstract void bindViews(View view);

    protected abstract void setViews();

    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        rootView = LayoutInflater.from(requireContext()).inflate(getLayoutResId(), null);
        builder.setView(rootView);
        modifyAlertDialogBuilder(builder);
        bindViews(rootView);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        setViews();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }
}
