// Stand-in for the JPush client SDK's common service (cn.jpush.android.service), through which the
// SDK keeps its connection; with no push service to reach it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
