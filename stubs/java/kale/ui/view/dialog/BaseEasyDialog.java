// Stand-in for kale's EasyDialog builder base (kale.ui.view.dialog): each dialog's builder makes
// its dialog.
package kale.ui.view.dialog;

import android.content.Context;

public class BaseEasyDialog {
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        protected abstract EasyDialog createDialog();

        /** The dialog, as the type the caller assigns it to. */
        @SuppressWarnings("unchecked")
        public <D extends EasyDialog> D build() {
            return (D) createDialog();
        }
    }
}
