/*
 * Fetches a firmware file over HTTP on a new thread and writes it into the app's files directory,
 * reporting percent progress as it goes. It then passes the saved file to the reader manager's
 * staging step. The outcome reaches the listener through the callbacks as either the update-mode
 * address or a failure.
 */
package com.caldemex.mposlib.util.http.download;

import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.pos.PosManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a reader's firmware into the app's files and hands it to the connected reader.
 */
public class FirmwareDownloader {
    /**
     * One client is shared by every downloader, so all calls reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final DownloadCallbacks callbacks;

    public FirmwareDownloader(DownloadCallbacks.DownloadProgressListener listener) {
        callbacks = new DownloadCallbacks(listener);
    }

    /** Downloads the file at the URL under the file name, on a thread of its own. */
    public void download(final String url, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(AppContextHolder.INSTANCE.getContext().getFilesDir(), fileName);
                String otaAddress = null;
                // try-with-resources closes the response and its body whether the save finishes or
                // throws.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        save(response, file);
                        otaAddress = PosManager.getInstance().stageFirmware(file);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    otaAddress = null;
                }
                // Null here covers three cases: a non-2xx reply, a thrown error, or staging that
                // returns no address. Each ends in one failed call, and every callback fires on
                // this worker thread, not the main thread.
                if (otaAddress == null) {
                    callbacks.failed();
                } else {
                    callbacks.upgradeStart(otaAddress);
                }
            }
        }).start();
    }

    private void save(Response response, File file) throws IOException {
        // The length is -1 when the server sends none, and then no progress is reported at all.
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // done is a long, so done * 100 cannot overflow on large files. For example,
                    // 3,145,728 bytes done of 12,582,912 gives 25.
                    callbacks.progress((int) (done * 100 / total));
                }
            }
        }
    }
}
