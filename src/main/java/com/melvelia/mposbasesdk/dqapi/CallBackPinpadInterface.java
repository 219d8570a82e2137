package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.dqentity.PinBlock;
import com.melvelia.mposbasesdk.dqentity.PinpadMacData;

/**
 *  密码键盘回调接口
 */
public interface CallBackPinpadInterface {

    /**
     *   回调启动PinPad设备开始交易接口信息
     * @param pinBlock
     */
    void onReceivePinPadPinBlock(PinBlock pinBlock);

    /**
     * 回调MAC交易接口信息
     * @param macData
     */
    void onReceivePinpadMacData(PinpadMacData macData);
}
