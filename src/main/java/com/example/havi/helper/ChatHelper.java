/*
 * Wraps the Hyphenate chat client behind a lazily created singleton that keeps the application
 * context, an event callback and the local user. init must run first: it configures and starts the
 * client, fills the emoji table and registers a listener that vibrates, plays a sound and forwards
 * each received message to the callback. login then authenticates and loads groups and
 * conversations, and loginOut signs out. GlideHelper and other helpers read the stored context
 * through getAppContext.
 */
package com.example.havi.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.example.havi.bean.HyChatUser;
import com.example.havi.interfaces.HyphenateLibraryCallBack;
import com.example.havi.interfaces.LoginCallBack;
import com.example.havi.util.ChatToastUtil;
import com.example.havi.util.LogUtil;
import com.example.havi.util.PlayerUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/**
 * 单例帮助类
 */

public class ChatHelper {
    private static ChatHelper instance;

    private Context appContext;
    //事件回调
    private HyphenateLibraryCallBack hyphenateLibraryCallBack;
    //本地用户信息
    private HyChatUser hyChatUser;
    //会话消息监听事件
    private EMMessageListener messageListener;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public void init(Context context, HyphenateLibraryCallBack callBack) {
        this.appContext = context;
        this.hyphenateLibraryCallBack = callBack;

        // The options are filled in before being passed to the client's init below.
        // VoicePlayerHelper reads back the thumbnail auto-download flag set here to decide whether
        // to play received voice messages directly.
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        //设置是否自动传输附件；
        options.setAutoTransferMessageAttachments(true);
        // 设置是否自动下载缩略图；
        options.setAutoDownloadThumbnail(true);
        // 设置是否请求已读回执
        options.setRequireAck(true);
        //设置是否请求已送达回执
        options.setRequireDeliveryAck(false);

        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(true);

        EmojiDataHelper.getInstence().init(context);
        Log.e("ChatLib","环信已经初始化");

        // Registered after the client's init, so the listener is added to the chat manager of the
        // started client.
        registerMessageListener();

    }

    /**
     * 注册消息监听
     */
    private void registerMessageListener() {
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                for (EMMessage message : messages) {
                    // Each message in a batch triggers its own vibration and sound, so a batch of
                    // three messages alerts three times.
                    PlayerUtil.INSTANCE.playerVibrator();
                    PlayerUtil.INSTANCE.playSystemMusic();
                    //通知回调收到新消息
                    getLibraryCallBack().onNewMsg(message);
                    // The callback is notified before logging. A HyphenateException from reading
                    // the ext attribute is caught here, so a failed log line does not stop the
                    // loop for the remaining messages.
                    try {
                        LogUtil.e("ChatLib", "接收到聊天消息：\n" +
                                " ext = " + message.getStringAttribute("ext") +
                                "\n ChatType = " + message.getChatType() +
                                "\n messageBody = " + message.getBody() +
                                "\n messageForm = " + message.getFrom()  +
                                "\n messageTo = " + message.getTo());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                }
            }

            // This handler and the ones below leave command, read, delivered, recalled and changed
            // events unhandled.
            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息

            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动

            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * 获取服务回调实例
     * @return
     */
    public HyphenateLibraryCallBack getLibraryCallBack() {
        // Returns whatever init or setHyphenateLibraryCallBack last stored. The message listener
        // looks it up for every received message, so a callback needs to be set before messages
        // arrive.
        return hyphenateLibraryCallBack;
    }

    /**
     * 设置事件回调
     */
    public void setHyphenateLibraryCallBack(HyphenateLibraryCallBack hyphenateLibraryCallBack) {
        this.hyphenateLibraryCallBack = hyphenateLibraryCallBack;
    }

    /**
     * 同步用户信息
     * @param hyChatUser
     */
    public void syncChatUserInfo(HyChatUser hyChatUser){
        this.hyChatUser = hyChatUser;
    }

    /**
     * 获取当前用户信息
     * @return
     */
    public HyChatUser getHyChatUser() {
        // When no user was synced, this returns a new empty user that is not stored. Setters
        // called on it are lost, and each call yields a different object.
        return hyChatUser ==null?new HyChatUser():hyChatUser;
    }

    /**
     * 环信登陆
     * @param username
     * @param password
     */
    public void login(final String username, final String password){
        // Delegates with a callback that does nothing, so the caller learns of neither success nor
        // failure.
        login(username, password, new LoginCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 环信登陆
     * @param username
     * @param password
     */
    public void login(final String username, final String password,final LoginCallBack callBack){

        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
            EMClient.getInstance().login(username, password, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded into memory before the caller's
                    // onSuccess runs, so code reacting to it can read them.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.e("ChatLib", "登录聊天服务器成功！");
                    callBack.onSuccess();
                }
                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.e("ChatLib", "登录聊天服务器失败！"+message);
                    callBack.onError(code,message);
                }
            });
        }else{
            // On this path neither callback method runs, so a caller waiting on onSuccess or
            // onError gets no answer. Only the log and the toast report the problem.
            Log.e("ChatLib", "环信账号不可用,无法登陆 " + username);
            // The toast shows the username only.
            ChatToastUtil.showToast(getAppContext(),"环信账号不可用,无法登陆 " + username);

        }
    }

    /**
     * 判断是否登录
     * @return
     */
    public boolean isLogin() {
        return EMClient.getInstance().isConnected();
    }

    /**
     * 退出登录
     */
    public void loginOut(){
        // Sign-out results are only written to the log; nothing is passed back to the caller.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("ChatLib", "环信退出登录成功");
            }

            @Override
            public void onError(int code, String error) {
                Log.d("ChatLib", "环信退出登录错误"+code+"  "+error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
