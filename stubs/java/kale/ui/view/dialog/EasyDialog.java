// Stand-in for kale's EasyDialog (kale.ui.view.dialog), which is not served: a dialog fragment
// shown through a fragment manager.
package kale.ui.view.dialog;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

public class EasyDialog extends AppCompatDialogFragment {
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
