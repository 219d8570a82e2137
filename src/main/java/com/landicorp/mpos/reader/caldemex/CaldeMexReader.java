/*
 * Extends the basic reader with one extra request that sends an order id and random bytes along
 * with the random-number command.
 */
package com.landicorp.mpos.reader.caldemex;

import android.content.Context;

import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class CaldeMexReader extends BasicReader {

    public CaldeMexReader(Context ctx) {
        super(ctx);
    }

    /**
     * The same listener is set as both the error receiver and the success receiver, so one object
     * gets either outcome. The command then runs through the inherited execCommand.
     */
    public void getRandomCode_HL(byte[] randomNum, byte[] orderId, BasicReaderListeners.GetRandomCodeListener getRandomCodeListener) {
        GetRandomNum_HL command = new GetRandomNum_HL();
        command.orderId = orderId;
        command.randomNum = randomNum;
        command.onErrorListener = getRandomCodeListener;
        command.getRandomCodeListener = getRandomCodeListener;
        execCommand(command);
    }
}
