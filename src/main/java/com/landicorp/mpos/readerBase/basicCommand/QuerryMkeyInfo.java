/*
 * Asks the terminal with FF8B whether a master key exists, and maps the first reply byte to a
 * result for the listener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * 查询终端主密钥是否存在
 * （0xFF8B）
 * 参数：无。
 * <p>
 * 终端应答报文参数体
 * <p>
 * 首字节非0xFF：主密钥存在，该字节为主密钥索引
 * 首字节为0xFF：主密钥不存在
 */
public class QuerryMkeyInfo extends BaseCommandCell {

    public BasicReaderListeners.QuerryKeyInfoListener querryKeyInfoListener = null;


    public QuerryMkeyInfo() {
        super("FF8B");
        ucP1 = ucP2 = 0x00;
    }


    @Override
    protected void processResponseData() {
        // An empty reply produces no callback at all.
        if (respRawData.length > 0) {
            // Masking with 0xFF compares the byte as unsigned. Any other value, such as 0x01, is
            // reported as key present with that byte as its index, while 0xFF reports no key and a
            // null index.
            if (0xFF != (respRawData[0] & 0xFF)) {
                querryKeyInfoListener.onQuerryKeyInfoSucc(BasicReaderListeners.QuerryMasterKeyResult.HAS_MATERKEY, respRawData[0]);
            } else {
                querryKeyInfoListener.onQuerryKeyInfoSucc(BasicReaderListeners.QuerryMasterKeyResult.NO_MASTERKEY, null);
            }

        }
    }
}
