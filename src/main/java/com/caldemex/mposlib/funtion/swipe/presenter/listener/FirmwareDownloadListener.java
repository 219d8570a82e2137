package com.caldemex.mposlib.funtion.swipe.presenter.listener;

import com.caldemex.mposlib.util.http.download.DownloadCallbacks;

/**
 * A screen that follows a firmware download and the update after it.
 */
public interface FirmwareDownloadListener extends DownloadCallbacks.DownloadProgressListener {
}
