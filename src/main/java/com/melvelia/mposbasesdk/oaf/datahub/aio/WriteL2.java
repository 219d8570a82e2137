package com.melvelia.mposbasesdk.oaf.datahub.aio;

import android.accounts.OperationCanceledException;

import com.melvelia.mposbasesdk.org.scf4a.EventWrite;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Top write layer: takes Data2Write events, sends their data as L1 packets of at most
 * L1_PACK_SIZE bytes, and posts L2WriteDone with the original type.
 */
public class WriteL2 {
    /**
     * WriteL2 : L1. Write
     * L1 : L2. WriteDone
     * //以EventWrite为输出，写数据
     */
    static public int L1_PACK_SIZE = 20;
    static public int prefix = 2;
    private EventWrite.TYPE type;
    private WriteL1 l1;
    private int count = 0;
    private int offset = 0;
    private byte[] data;
    private BehaviorSubject<LocalEvent> subject = BehaviorSubject.create(LocalEvent.START);
    private int step;

    private void doInit() {
        step = 0;
        count = 0;
        offset = 0;
    }

    private void doWrite() {
        byte[] bytes;
        // Takes at most L1_PACK_SIZE bytes starting at offset; the next packet is sent once
        // L1WriteDone advances offset, and the subject completes after the last packet.
        int end = offset + L1_PACK_SIZE <= data.length ? offset + L1_PACK_SIZE : data.length;

        bytes = Arrays.copyOfRange(data, offset, end);
        l1.write(bytes);
    }

    /**
     * 写数据入口1
     *
     * @param data
     */
    private void write(byte[] data) {
        // Completing the previous subject first stops a late event from an earlier write from
        // acting on the new one.
        subject.onCompleted();
        //清空标记位
        doInit();
        //读取数据
        this.data = data;

        subject = BehaviorSubject.create(LocalEvent.START);
        subject.asObservable()
                .subscribe(new Action1<LocalEvent>() {
                    @Override
                    public void call(LocalEvent localEvent) {
                        doWrite();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A cancel ends the write without posting L2WriteFail.
                        if (throwable instanceof OperationCanceledException) {

                        } else {
                            //失败
                            EventBus.getDefault().post(new EventWrite.L2WriteFail());
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        //带上发送前传过来的数据类型，以便上层正确处理
                        EventBus.getDefault().post(new EventWrite.L2WriteDone(type));
                    }
                });
    }

    /**
     * 用于打断写
     *
     * @param userabort
     */

    public void onEventBackgroundThread(EventWrite.CancelWrite userabort) {
        //取消
        subject.onError(new OperationCanceledException("CancelWrite"));
    }

    public void onEventBackgroundThread(EventWrite.Data2Write data2Write) {
        // The type is stored before writing so the completion handler can pass it on with
        // L2WriteDone.
        type = data2Write.type;
        write(data2Write.data);
    }

    public void onEventBackgroundThread(EventWrite.L1WriteDone l1ReadDone) {

        // An L1 completion that arrives after this write already ended is ignored, so L2WriteDone
        // is posted at most once.
        if (subject.hasCompleted()||subject.hasThrowable()){
            return;
        }
        offset += L1_PACK_SIZE;
        if (offset < data.length) {
            subject.onNext(LocalEvent.NEXT);
            return;
        }
        subject.onCompleted();
    }

    public void onEventBackgroundThread(EventWrite.L1WriteFail l1ReadFail) {
        //写入失败
        subject.onError(new RuntimeException("L1WriteFail"));
    }

    public void setConnectionType(boolean isble) {
        // BLE uses 20-byte packets; any other connection uses 270.
        L1_PACK_SIZE = isble ? 20 : 270;
    }

    public void setL1(WriteL1 l1) {
        this.l1 = l1;
    }

    private enum LocalEvent {
        START, NEXT
    }
}
