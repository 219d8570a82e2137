/*
 * Assembles a print job for command FF0B (P1 0x03, P2 0). toBytes joins the byte form of every
 * print line into tag FF12 and puts the page count into FF11. An optional listener is told when
 * the reply arrives.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PrintSlip extends BaseCommandCell {
    public BasicReaderListeners.PrintListener printListener;

    public ArrayList<MPosPrintLine> printData;

    public int pageCount;
    public PrintSlip() {
        super("FF0B");
        ucP1 = 0x03;
        ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // printData must be non-null here. A line whose bytes fail to write is skipped after its
        // stack trace is printed, and the lines after it are still added.
        for (MPosPrintLine line : printData) {
            try {
                stream.write(line.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        map.put("FF12", StringUtil.byte2HexStr(stream.toByteArray()));
        // The page count becomes two uppercase hex digits; for example, 3 is sent as "03".
        map.put("FF11",String.format("%02X",pageCount));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        if (printListener != null) {
            printListener.onPrintSucc();
        }
    }
}
