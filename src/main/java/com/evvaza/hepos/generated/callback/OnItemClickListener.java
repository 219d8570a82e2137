/*
 * Adapts the list adapter's item-click callback into one Listener call that prepends the integer
 * source id fixed at construction, so one receiver can handle several lists and tell them apart by
 * id.
 */
package com.evvaza.hepos.generated.callback;

public final class OnItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    final com.evvaza.hepos.generated.callback.OnItemClickListener.Listener mListener;
    final int mSourceId;
    public OnItemClickListener(com.evvaza.hepos.generated.callback.OnItemClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // Forwards the adapter, the clicked view and the item position unchanged, after the stored
        // id.
        this.mListener._internalCallbackOnItemClick(this.mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        public void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2);
    }
}
