/*
 * Receives card-reader replies as events from EventBus and hands each one to the matching method
 * of the listener set by setCallback, choosing the handler by the event's type. Handlers named
 * onEventMainThread run on the main thread and onEventBackgroundThread off it, so listener methods
 * fed by the latter run outside the Android UI thread.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackCardInterface;
import com.melvelia.mposbasesdk.dqentity.CardTypeInfo;
import com.melvelia.mposbasesdk.dqentity.CloseCard;
import com.melvelia.mposbasesdk.dqentity.IDCardApduResult;
import com.melvelia.mposbasesdk.dqentity.PowerOnICCardBean;
import com.melvelia.mposbasesdk.dqentity.Result0LLVar;
import com.melvelia.mposbasesdk.dqentity.ResultVar;
import com.melvelia.mposbasesdk.dqentity.magcardinfonew;
import com.melvelia.mposbasesdk.dqpboc.callback.QPbocResult;
import com.melvelia.mposbasesdk.utils.LogUtils;

/**
 * 卡事件回调
 */
public class CardAPICallBack {
    private CallBackCardInterface callback;

    //设置监听
    public void setCallback(CallBackCardInterface callback) {
        this.callback = callback;
    }

    //关闭检卡返回
    public void onEventBackgroundThread(CloseCard event) {
        // Every forwarding handler drops the event when no listener is set or the event is null.
        if (callback != null && event != null) {
            callback.onReceiveCloseCheckCard(event.getStateCommand());
            LogUtils.debug("{[]}", "onReceiveCloseCheckCard=" + event.getStateCommand());
        }
    }

    //QPBOC结果
    public void onEventMainThread(QPbocResult event) {

    }

    //二次授权返回
    public void onEventMainThread(Result0LLVar event) {
        if (callback != null && event != null) {
            // Second authorization reply, passing the status command plus the variable-length
            // data.
            callback.onReceivePbocSecondAuthorize(event.getStateCommand(), event.getVar());
        }
    }
    //发送APDU返回／ID卡
    public void onEventMainThread(IDCardApduResult event) {
        if (callback != null && event != null) {
            callback.onReceiverIDCard(event.getState(),event.getRespondData());
        }
    }
    //IC卡上电返回
    public void onEventMainThread(PowerOnICCardBean event) {

    }
    //检卡返回
    public void onEventBackgroundThread(CardTypeInfo event) {
        if (callback != null && event != null) {
            // The whole CardTypeInfo goes to the listener, not selected fields.
            callback.onReceiveCheckCard(event);
        }
    }
    //开启PBOC服务
    public void onEventBackgroundThread(ResultVar event) {


        if (callback != null && event != null) {
            // ResultVar is treated as the reply to starting PBOC, so any ResultVar posted on the
            // bus reaches onReceivePbocStart.
            callback.onReceivePbocStart(event.getStateCommand(), event.getVar());
        }
    }
    // 刷卡事件监听
    public void onEventBackgroundThread(magcardinfonew event) {


        if (callback != null && event != null) {
            callback.onReceiveEncryptedMagData(event);
        }
    }
}
