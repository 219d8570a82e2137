// Stand-in for the Easemob (Hyphenate) chat SDK's attachment body (com.hyphenate.chat): the local
// file, the address it is served at, and the state of its download.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    String localUrl;
    String remoteUrl;
    EMDownloadStatus downloadStatus;

    EMFileMessageBody(File localFile) {
        localUrl = localFile.getAbsolutePath();
        remoteUrl = localFile.toURI().toString();
        downloadStatus = localFile.isFile() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + localUrl;
    }
}
