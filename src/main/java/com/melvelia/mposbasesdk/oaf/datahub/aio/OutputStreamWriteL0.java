/*
 * Writes byte frames to an OutputStream and reports each outcome on the default EventBus as
 * L0WriteDone or L0WriteFail. write sends the bytes last given to setData on the caller's thread,
 * and WriteL1 calls it for each packet and each retry. The other public methods each start a new
 * thread that writes one fixed frame, ignoring data, and post the same two events. Subscribers to
 * those events, such as WriteL1's handlers, therefore cannot tell the two sources apart. setOut
 * must run before any write, because out is used without a null check.
 */
package com.melvelia.mposbasesdk.oaf.datahub.aio;

import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.org.scf4a.EventWrite;
import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamWriteL0 implements WriteL0 {

    /**
     * Shared by write and by every thread that the fixed-frame methods start.
     */
    private OutputStream out;
    /**
     * Kept between setData and write, so a retry through write resends the same bytes.
     */
    private byte[] data;

    @Override
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setOut(OutputStream out) {
        this.out = out;
    }

    @Override
    public boolean write() {

        // Only IOException is caught here; a null out throws NullPointerException to the caller
        // and no event is posted.
        try {
            LogUtils.debug("post data:{}", ByteUtils.byteArray2HexString(data));

            out.write(data);
            // Posted once the stream accepts the bytes; it says nothing about any reply from the
            // device.
            EventBus.getDefault().post(new EventWrite.L0WriteDone());
            return true;
        } catch (IOException e) {
            LogUtils.error("OutputStreamWriteL0", e);
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }
    }

    /**
     * 发送清除密钥指令
     */
    public void clearKey() {
        // Runs on a new thread so the caller returns at once. The outcome is seen only through the
        // posted events, and any Exception, not just IOException, counts as a failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] output_buf = new byte[]{(byte) 0x02, 0x00, 0x00, 0x05, (byte) 0xFF, 0x05, 0x00, 0x01, 0x05, (byte) 0xfb, 0x40};
                    LogUtils.debug("send data: \n{}", ByteUtils.byteArray2HexStringWithSpace(output_buf));

                    out.write(output_buf);
                    EventBus.getDefault().post(new EventWrite.L0WriteDone());
                } catch (Exception e) {
                    LogUtils.error("write data fail");
                    EventBus.getDefault().post(new EventWrite.L0WriteFail());
                    e.printStackTrace();
                }
            }
        }).start();


    }
    /**
     * Same threaded pattern as clearKey, with its own fixed frame.
     */
    public void clearSN(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] output_buf = new byte[]{(byte) 0x4c, (byte) 0x4b, (byte) 0x00, 0x04, 0x2f, 0x1d, (byte) 0xff, 00, 03, (byte) 0xCA};
                    LogUtils.debug("send data: \n{}", ByteUtils.byteArray2HexStringWithSpace(output_buf));

                    out.write(output_buf);
                    EventBus.getDefault().post(new EventWrite.L0WriteDone());
                } catch (Exception e) {
                    LogUtils.error("write data fail");
                    EventBus.getDefault().post(new EventWrite.L0WriteFail());
                    e.printStackTrace();
                }
            }
        }).start();


    }
    /**
     * Writes only when the first two bytes of instruction equal CMD_MANAGE_CLOSEDEVICE; any other
     * instruction is logged, and nothing is sent or posted. instruction needs at least two bytes.
     */
    public void resetMpos(byte[] instruction){
     //根据指令去执行相应的指令
        LogUtils.info("reset Mpos instruction {} ", ByteUtils.byteArray2HexStringWithSpace(instruction));

        if(instruction[0]==PackageUtils.CMD_MANAGE_CLOSEDEVICE[0]&&instruction[1]==PackageUtils.CMD_MANAGE_CLOSEDEVICE[1]){

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                          byte[]  output_buf=new byte[]{0x4c, 0x4b, 0x00, 0x05, 0x2f, (byte) 0xd1, (byte) 0xA0, 0x07, 0x07, 03, (byte) 0x58};

                        LogUtils.debug("send data: \n{}", ByteUtils.byteArray2HexStringWithSpace(output_buf));
                        out.write(output_buf);
                        EventBus.getDefault().post(new EventWrite.L0WriteDone());
                    } catch (Exception e) {
                        LogUtils.error("write data fail");
                        EventBus.getDefault().post(new EventWrite.L0WriteFail());
                        e.printStackTrace();
                    }
                }
            }).start();


        }
    }
    /**
     * Same threaded pattern, sending one fixed frame; no reply is read here.
     */
    public void update21(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] output_buf = new byte[]{0x4c,0x4b,00, 0x1a, 0x2f, (byte) 0xf8, 0x01, 01, 00, (byte) 0x0a, (byte) 0xc6, (byte) 0xfa, (byte) 0x9c, (byte) 0xab, 0x1e, (byte) 0x73, (byte) 0xc5, 0x48, 0x5a, (byte) 0x88, (byte) 0xbe, (byte) 0xf6, (byte) 0xe9, 0x38, 0x10, 0x32, 0x21, 0x19, 0x44, (byte) 0xae, 0x03, (byte) 0x94};
                    LogUtils.debug("send data: \n{}", ByteUtils.byteArray2HexStringWithSpace(output_buf));
                    out.write(output_buf);
                    EventBus.getDefault().post(new EventWrite.L0WriteDone());
                } catch (Exception e) {
                    LogUtils.error("write data fail");
                    EventBus.getDefault().post(new EventWrite.L0WriteFail());
                    e.printStackTrace();
                }
            }
        }).start();


    }
}
