/*
 * Sends the EMV stop step (instruction FF81, P1 0x15) and, when a response is processed, notifies
 * emvStopListener without reading the response contents.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class EmvStop extends BaseCommandCell {

    public BasicReaderListeners.EMVStopListener emvStopListener=null;

    public EmvStop() {
        super("FF81");
        ucP1 = (byte) 0x15;
        ucP2 = (byte) 0x00;
    }

    @Override
    protected void processResponseData() {
        if(emvStopListener!=null){
            emvStopListener.onEMVStopSucc();
        }
    }
}
