package com.evvaza.hepos.net.interfaces;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * --------------请求结果返回 int code-------------
 * 1. -996 服务器连接失败(其它异常)
 * 2. -997 请求超时
 * 3. -998 服务器连接失败
 * 4. -999 网络连接失败
 * 5. -1000 数据返回空
 * 6. 200 正常返回,但是result为空,message中为返回信息
 * 7. 其它 服务器返回的错误码,具体失败在message中
 */


public interface OnRequestCallBack {
    /**
     * 成功的返回
     *
     * @param result
     * @throws InvalidProtocolBufferException
     */
    void onOk(byte[] result) throws InvalidProtocolBufferException;

    /**
     * 错误返回
     *
     * @param code
     * @param message
     */
    void onError(int code, String message);
}
