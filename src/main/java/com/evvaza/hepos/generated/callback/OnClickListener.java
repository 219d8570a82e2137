/*
 * Adapts the platform click callback into one Listener call that prepends the integer source id
 * given at construction, letting a single receiver handle clicks from many views and branch on
 * that id.
 */
package com.evvaza.hepos.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.evvaza.hepos.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.evvaza.hepos.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
