// Stand-in for OkGo's string callback (com.lzy.okgo): the hooks the app overrides.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void uploadProgress(Progress progress) {
    }
}
