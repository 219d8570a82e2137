/*
 * Sends one packet through a WriteL0, retries on failure, and turns the lower layer's events into
 * L1WriteDone or L1WriteFail. write stores the bytes in l0 and subscribes to a fresh
 * BehaviorSubject, whose initial START makes the subscriber call l0.write at once; each
 * L0WriteFail pushes NEXT, which writes again. The subject errors on the third failure or after
 * 2000 ms without a further subject event, and its error handler then posts L1WriteFail.
 * L0WriteDone completes the subject and posts L1WriteDone. setL0 must run before write.
 */
package com.melvelia.mposbasesdk.oaf.datahub.aio;

import com.melvelia.mposbasesdk.org.scf4a.EventWrite;
import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class WriteL1 {
    /**
     * WriteL1 : L0. send
     * L0 : L1。L0WriteDone。处理发送任务，并验证发送结果
     *
     */
    static public int prefix = 1;
    private WriteL0 l0;
    private int step;
    private BehaviorSubject<LocalEvent> subject = BehaviorSubject.create(LocalEvent.START);
    private int hastry;
    private static final long WRITE_TIMEOUT = 2000l;
    private static final int TRY_TIMES = 3;

    private void doInit() {
        step = 0;
        hastry = 0;
    }

    private void doWrite() {
        subject = BehaviorSubject.create(LocalEvent.START);
        subject.asObservable()
                .timeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<LocalEvent>() {
                    @Override
                    public void call(LocalEvent localEvent) {
                        l0.write();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //失败
                        EventBus.getDefault().post(new EventWrite.L1WriteFail());
                    }
                });
    }

    /**
     * 底层写入完成后通知上层
     *
     * @param l0ReadDone
     */
    public void onEventBackgroundThread(EventWrite.L0WriteDone l0ReadDone) {

        subject.onCompleted();
        //至此发送成功
        LogUtils.debug("[{}-{}]. send Event: " + "L1WriteDone", prefix, step++);
        EventBus.getDefault()
                .post(new EventWrite.L1WriteDone());
    }

    public void onEventBackgroundThread(EventWrite.L0WriteFail l0WriteFail) {
        //写入失败
        hastry++;
        //尝试发送3次
        if (hastry >= TRY_TIMES) {
            // With TRY_TIMES at 3, this allows the first attempt plus two resends. Once errored,
            // the subject ignores later events until write creates a new one.
            subject.onError(new RuntimeException("had tried 3 times"));
            return;
        }
        subject.onNext(LocalEvent.NEXT);
    }

    public void setL0(WriteL0 l0) {
        this.l0 = l0;
    }

    /**
     * l2 用于发送指令
     *
     * @param data
     */
    public void write(byte[] data) {
        doInit();
        l0.setData(data);
        doWrite();
    }

    private enum LocalEvent {
        START, NEXT
    }
}
