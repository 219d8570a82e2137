// Stand-in for OkGo's POST request (com.lzy.okgo): form or multipart body sent through OkHttp,
// retried as OkGo's retry count says, answered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private Object tag;
    private boolean multipart;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public void execute(StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body(callback)).build();
        send(OkGo.getInstance().getOkHttpClient().newCall(request), OkGo.getInstance().getRetryCount(), callback);
    }

    private void send(Call call, int retriesLeft, StringCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    send(failed.clone(), retriesLeft - 1, callback);
                } else {
                    main().post(() -> callback.onError(new Response<>(null, e)));
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                if (response.isSuccessful()) {
                    main().post(() -> callback.onSuccess(new Response<>(body, null)));
                } else {
                    IOException e = new IOException("network error! http response code is " + response.code());
                    main().post(() -> callback.onError(new Response<>(body, e)));
                }
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private RequestBody body(StringCallback callback) {
        if (!multipart && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach(form::add);
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        params.forEach(parts::addFormDataPart);
        files.forEach((key, file) -> parts.addFormDataPart(key, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        return new CountingBody(parts.build(), callback);
    }

    /** Reports upload progress to the callback on the main thread as the body is written. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final StringCallback callback;

        CountingBody(RequestBody delegate, StringCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    Progress progress = new Progress(written, total);
                    main().post(() -> callback.uploadProgress(progress));
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
