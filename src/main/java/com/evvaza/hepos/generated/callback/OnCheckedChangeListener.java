/*
 * Adapts the platform checked-change callback into one Listener call that adds the integer source
 * id fixed at construction, so one receiver can serve many buttons and tell them apart by that id.
 */
package com.evvaza.hepos.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final com.evvaza.hepos.generated.callback.OnCheckedChangeListener.Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(com.evvaza.hepos.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Passes the button and its new checked state through unchanged, with the stored id first.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
