/*
 * Starts the JPush SDK and binds a push alias, retrying on failure. init must run first, because
 * it stores the context that each later alias request hands to the SDK. setAlias records the
 * requested alias as the latest one, drops any queued request and posts a new one to mHandler. The
 * handler calls JPushInterface.setAlias with mAliasCallback, which logs each result and, for code
 * 6002, queues the same alias again after three seconds while it is still the latest request.
 */
package com.evvaza.hepos.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.evvaza.architecture.utils.LogUtil;
import com.evvaza.hepos.app.App;

import java.util.Set;

public class JPushHelper {
    private static Context appContext;
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Volatile so the callback's check reads the alias most recently written by setAlias.
     */
    private static volatile String mLatestAlias;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first initialises this class.
     */
    private static final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SET_ALIAS) {
                JPushInterface.setAlias(appContext, (String) msg.obj, mAliasCallback);
            }
        }
    };

    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                case 0:
                    logs = TextUtils.isEmpty(alias) ? "取消别名设置成功：别名=" + alias : "别名设置成功：别名=" + alias;
                    break;
                case 6002:
                    logs = TextUtils.isEmpty(alias) ? "取消别名设置失败 3秒后重新设置：别名=" + alias : "别名设置失败 3秒后重新设置：别名=" + alias;
                    // Retries reuse the alias from the callback while it is still the latest one
                    // requested; a retry with an empty alias still goes out, so the retry loop
                    // continues until a non-6002 result or a new setAlias call.
                    if (TextUtils.equals(alias, mLatestAlias)
                            || (TextUtils.isEmpty(alias) && TextUtils.isEmpty(mLatestAlias))) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 3);
                    }
                    break;
                // Any code other than 0 and 6002 is logged without a retry.
                default:
                    logs = "别名设置位置错误: code=" + code;
                    break;
            }
            LogUtil.e("wang", logs);
        }
    };

    public static void init(App context) {
        JPushHelper.appContext = context;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
    }

    public static void setAlias(String phone) {
        LogUtil.e("wang", "开始设置别名 alias=" + phone);
        mLatestAlias = phone;
        // Removing every queued message stops a pending retry for an older alias from overriding
        // this newer one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, phone));
    }

}
