/*
 * Adapts the adapter's load-more callback, which has no arguments, into one Listener call that
 * carries only the source id fixed at construction, so the receiver can tell which list asked for
 * more data.
 */
package com.evvaza.hepos.generated.callback;

public final class OnLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    final com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener mListener;
    final int mSourceId;
    public OnLoadMoreListener(com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onLoadMore() {
        this.mListener._internalCallbackOnLoadMore(this.mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnLoadMore(int sourceId );
    }
}
