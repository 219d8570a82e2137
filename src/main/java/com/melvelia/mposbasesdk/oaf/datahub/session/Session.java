/*
 * Runs one request/response exchange at a time with an mPOS device over EventBus events, keeping
 * later requests in a FIFO until the current one ends. Each attempt frames the instruction with a
 * rolling packet id and posts it as a write. A BehaviorSubject of LocalEvent steps (send, wait for
 * ACK, wait for data, send ACK) drives the exchange; a timeout on the gap between steps and a
 * separate per-write ACK timer bound it. Incoming frames advance the steps only if they echo the
 * current pid and the two instruction bytes. Every request ends by posting a RespondData, with
 * empty arrays on failure or timeout, and processHead then starts the next queued request.
 */
package com.melvelia.mposbasesdk.oaf.datahub.session;

import com.melvelia.mposbasesdk.oaf.datahub.aio.RSSI;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RespondData;
import com.melvelia.mposbasesdk.org.scf4a.EventRSSI;
import com.melvelia.mposbasesdk.org.scf4a.EventRead;
import com.melvelia.mposbasesdk.org.scf4a.EventWrite;
import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.AsyncSubject;
import rx.subjects.BehaviorSubject;

public class Session {

    /**
     * Steps pushed through the session subject; doNext acts on each one it receives.
     */
    private enum LocalEvent {
        START,
        WAIT_ACK,
        WAIT_DATA,
        WAIT_ACK_ERROR,
        SEND_ACK_ERROR,
        SEND_ACK,
    }

    /**
     * Counter that only numbers log lines; it is bumped on each logged step.
     */
    private int step;
    private byte[] instruction;
    private byte[] params;
    private byte[] respond;
    private byte[] respondcode;
    private PackageUtils packageUtils;
    /**
     * Longest allowed gap between session steps, in ms: the request's own value plus 3000, set in
     * processHead.
     */
    private int insovertime;
    private final int SESSION_TIMEOUT_MS = 30;
    /**
     * Per-write ACK wait, recomputed for every request in processHead from insovertime.
     */
    private int REQUEST_ACK_TIMEOUT_MS = 2000; // 单位毫秒
    /**
     * doProcess gives up once has_try_send exceeds this; at 1 the first call sends and the second
     * call gives up, so a failed attempt is not resent.
     */
    private final int TRY_TIMES = 1; // 重新尝试的次数， 即重发次数 + 1
    private int has_try_send;
    /**
     * Holds the 200 ms retry timer started after a write failure; a successful ACK unsubscribes it
     * so no late retry runs.
     */
    private Subscription subscription;
    private int request_reentered;
    private BehaviorSubject<LocalEvent> subject;
    /**
     * ACK timer source: completing it with no value ends the stream, so the timeout after it never
     * fires.
     */
    private AsyncSubject<LocalEvent> receive_ack_timeout = AsyncSubject.create();

    /**
     * Rolling packet id in 0..255, stamped into each frame and expected back at byte 7 of replies.
     */
    private int pid = 0;
    /**
     * True while a request is in flight; volatile because it is read and written from
     * event-delivery threads.
     */
    private volatile boolean processing = false;
    private LinkedList<RequestData> fifo = new LinkedList<>();

    /**
     * Holds the time WAIT_ACK was entered, then is turned into the elapsed ms at WAIT_DATA when an
     * RSSI source is set.
     */
    private long ack_time;
    private long data_time;

    private RSSI rssi;

    /**
     * Resets the pid and drops every queued request; the current subject is left untouched.
     */
    public void reSetMpos() {
        pid = 0;
        processing = false;
        fifo = new LinkedList<>();
        LogUtils.debug(" Mpos start!");
    }

    /**
     * Wraps after 255, e.g. 254 -> 255 -> 0, so the id always fits one unsigned byte.
     */
    private synchronized void addPid() {
        if (pid >= 0xff)
            pid = 0;
        else
            pid++;
    }

    /**
     * Clears per-request counters before a new request is loaded; the response fields are cleared
     * later in doNext(START).
     */
    private void doInit() {
        this.has_try_send = 0;
        this.step = 0;
        this.request_reentered = 0;
        this.instruction = new byte[0];
        this.params = new byte[0];
    }

    private void saveRespondData(byte[] data) {
        LogUtils.debug("saveRespondData = {}", ByteUtils.byteArray2HexStringWithSpace(data), new Object[0]);
        this.respond = data;
    }
    private void saveRespondCode(byte[] data){
        LogUtils.debug("saveRespondCode = {}", ByteUtils.byteArray2HexStringWithSpace(data), new Object[0]);
        this.respondcode = data;
    }

    /**
     * One send attempt per call; callers that hit an ACK error, ACK timeout or write failure call
     * it again, and the retry cap decides whether it resends or gives up.
     */
    private void doProcess() {

        has_try_send++;
        // Giving up: advance the pid so late frames for this request are ignored, report empty
        // data, and move to the next queued request.
        if (has_try_send > TRY_TIMES) {
            addPid();
                LogUtils.debug("通知Mpos类失败数据");
                    EventBus.getDefault().post(new RespondData(instruction, new byte[0], new byte[0]));
                if (subject != null)
                    subject.onCompleted();
                processHead();
            has_try_send = 0;
            return;
        }

        // Starting the subject at START makes the subscription call doNext(START) at once, which
        // writes the frame; the timeout then limits the wait for each following step and for
        // completion.
        subject = BehaviorSubject.create(LocalEvent.START);
        subject.asObservable().timeout(insovertime, TimeUnit.MILLISECONDS).subscribe(new Action1<LocalEvent>() {
            @Override
            public void call(LocalEvent localEvent) {
                LogUtils.trace("[{}].doNext:{}", step++, localEvent);
                doNext(localEvent);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.error("[{}].onError {}", step++, throwable.toString());
                // Only timeouts are handled here; other errors are pushed by code that calls
                // doProcess itself.
                if (throwable instanceof TimeoutException) {
                    // Stops any running ACK timer so it cannot also fire for this request.
                    receive_ack_timeout.onCompleted();
                    has_try_send = 0;
                    addPid();
                    LogUtils.debug("通知Mpos类超时");
                        EventBus.getDefault().post(new RespondData(instruction, new byte[0], new byte[0]));
                    if (subject != null)
                        subject.onCompleted();
                    processHead();
                }

            }
        }, new Action0() {
            @Override
            public void call() {
                // Normal end: reached when the subject completes, for example after our ACK write
                // is confirmed or a close-device ACK arrives.
                LogUtils.debug("[{}].Session instruction={}, respond={}",
                        step++,
                        ByteUtils.byteArray2HexString(instruction),
                        ByteUtils.byteArray2HexString(respond));
                LogUtils.debug("通知Mpos类正常数据");
                EventBus.getDefault().post(new RespondData(instruction, respond,respondcode));
                processHead();
            }
        });

    }

    /**
     * Narrows to a signed byte, e.g. pid 200 becomes -56; readers mask with 0xff to compare.
     */
    private synchronized byte getPid() {
        return (byte) pid;
    }

    private void doNext(LocalEvent event) {
        LogUtils.debug("doNext:{}", event);
        switch (event) {
            case START:
                respond = null;
                respondcode=null;
                // Old response fields are cleared first so a failed attempt never reports the
                // previous request's data.
                byte[] dataToWrite = packageUtils.genRequestData(getPid(), instruction, params);
                LogUtils.debug("[{}]. send data: {}", step++,
                        ByteUtils.byteArray2HexString(dataToWrite));
                EventBus.getDefault().post(new EventWrite.Data2Write(dataToWrite, EventWrite.TYPE.Data));
                break;
            case WAIT_ACK:
                this.ack_time = System.currentTimeMillis();
                break;
            case WAIT_DATA:
                if (rssi != null) {
                    // Turns the stored start time into elapsed ms, which is logged when an RSSI
                    // event arrives.
                    ack_time = System.currentTimeMillis() - ack_time;
                    rssi.getRSSI();
                }
                break;
            case SEND_ACK:
                sendACK(true);
                break;
            case SEND_ACK_ERROR:
                sendACK(false);
                break;
        }
    }

    /**
     * The ACK reuses the current pid and then advances it, so the next request carries a new id
     * and repeat frames with the old id are dropped.
     */
    private void sendACK(boolean ok) {
        byte []dataToWrite = packageUtils.newRespondFrameACK_waitcmd(instruction, getPid(), ok);
        addPid();
        LogUtils.debug("[{}].send ACK:{}", step++, ByteUtils.byteArray2HexStringWithSpace(dataToWrite));
        EventBus.getDefault().post(new EventWrite.Data2Write(dataToWrite, EventWrite.TYPE.Ack));
    }

    /**
     * Queues the request and starts it only when nothing is being processed; otherwise processHead
     * picks it up when the current one ends.
     */
    public void onEventBackgroundThread(RequestData data) {
        fifo.add(data);
        if (subject == null || processing == false) {
            processHead();
        }
    }

    private void processHead() {
        // Stops any ACK timer left from the previous request.
        receive_ack_timeout.onCompleted();
        RequestData data = fifo.poll();
        if (data == null) {
            processing = false;
            return;
        }
        processing = true;

        doInit();
        instruction = data.getInstruction();
        params = data.getParams();

        // Example: an instruction time of 3000 gives 6000 here and an ACK wait of 2000; 0 gives
        // 3000, which is not above 3000, so the ACK wait is 3000; 10000 gives 13000 and an ACK
        // wait of 13000.
        insovertime=data.getInsovertime()+3000;
        LogUtils.debug("超时时间-->"+insovertime);
        if (insovertime > 3000 && insovertime <= 10000) {
            REQUEST_ACK_TIMEOUT_MS = insovertime / 3;
        } else
            REQUEST_ACK_TIMEOUT_MS = insovertime;

        LogUtils.debug("REQUEST_ACK_TIMEOUT_MS-->"+REQUEST_ACK_TIMEOUT_MS);

        doProcess();
    }


    /**
     * 取消不需要再继续处理的请求
     */
    public void onEventBackgroundThread(EventRead.L1ReadCancel event) {
        // Completing the subject runs its completion handler, which posts whatever response is
        // stored and starts the next request.
        if (subject != null) {
            subject.onCompleted();
        }
    }

    /**
     * Frame layout used here: byte 4 is the type, bytes 5-6 echo the instruction, byte 7 is the
     * pid, bytes 8-9 are the ACK status.
     */
    public void onEventBackgroundThread(EventRead.L1ReadDone event) {
        byte[] data = event.getData();
        LogUtils.debug("[{}]receive msg={}", step++, ByteUtils.byteArray2HexStringWithSpace(data));
        if (data.length < 10)
            return;
        int pid = this.pid;
        byte recv_pid = data[7];
        // Masking makes byte -56 compare equal to pid 200; frames for another pid are ignored.
        if (pid != (recv_pid & 0xff)) {
            LogUtils.debug("pid {},recv pid {},recv err pid", pid, recv_pid);
            return;
        }
        switch (data[4]) {
            // Device ACK for our request frame.
            case 'o': // Receive ACK
                if (instruction == null)
                    return;
                if (instruction[0] != data[5]
                        || instruction[1] != data[6]) {
                    return;
                }
                LogUtils.debug("[{}]. receive ack: {}", step++, ByteUtils.byteArray2HexStringWithSpace(data));
                LogUtils.debug("[{}]. end receive ack timer completed", step++);
                // ACK arrived in time: stop the ACK timer and cancel any pending write.
                receive_ack_timeout.onCompleted();
                EventBus.getDefault().post(new EventWrite.CancelWrite());
                this.request_reentered--;
                if (data[8] == PackageUtils.ERROR_SUCCESS[0] && data[9] == PackageUtils.ERROR_SUCCESS[1]) {
                    // Setting the count to 1 means any later doProcess call for this request gives
                    // up instead of resending.
                    has_try_send = 1;
                    if (subscription != null && !subscription.isUnsubscribed())
                        subscription.unsubscribe();

                    // 设备关闭成功后不需要再发送或等待后续的动作了
                    if (instruction[0]==PackageUtils.CMD_MANAGE_CLOSEDEVICE[0]
                            &&instruction[1]==PackageUtils.CMD_MANAGE_CLOSEDEVICE[1]){
                        subject.onCompleted();
                    }else
                    subject.onNext(LocalEvent.WAIT_DATA);
                } else {
                    // On the first attempt has_try_send is already 1, so this doProcess call gives
                    // up and reports empty data.
                    subject.onError(new RuntimeException("Receive ACK Error Status, try send again:" + has_try_send));
                    doProcess();
                }
                break;
            // Device data frame answering our instruction.
            case 'O':
                if (instruction == null)
                    return;
                LogUtils.debug("Received Response instruction:" + data[5] + "=" + instruction[0] + "||" + data[6] + "=" + instruction[1]);
                if (data[5] != instruction[0] || data[6] != instruction[1]) {
                    return;
                }
                // Frames failing this check get a negative ACK instead of being stored.
                boolean bOKChecksum = packageUtils.verifyFrame_new(data);
                if (bOKChecksum) {
                    LogUtils.debug("[{}]start send ack {},{},{}", step++,subject.hasThrowable(),subject.hasCompleted(),
                            subject.hasObservers());
                    // If the subject already errored, for example because the ACK timer fired
                    // first, a fresh subject with no step timeout sends the ACK and reports the
                    // response once that ACK write completes.
                    if (subject.hasThrowable()) {
                        subject = BehaviorSubject.create(LocalEvent.SEND_ACK);
                        subject.asObservable().subscribe(new Action1<LocalEvent>() {
                            @Override
                            public void call(LocalEvent e) {
                                LogUtils.debug("doNext:{}.", e);

                                doNext(e);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                LogUtils.error("onError {}.", e.toString(), new Object[0]);
                                if (e instanceof TimeoutException) {
                                    doProcess();
                                }
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                LogUtils.debug("onComplete.");

                                LogUtils.debug("Session instruction={},", new Object[]{instruction});
                                LogUtils.debug("Session respond={},", new Object[]{respond});
                                LogUtils.debug("通知Mpos类正常数据1");
                                EventBus.getDefault().post(new RespondData(instruction, respond,respondcode));
                                processHead();
                            }
                        });
                    } else {
                        subject.onNext(LocalEvent.SEND_ACK);
                    }
                    // Response data and code are stored after the ACK is requested; they are only
                    // posted when the ACK write completes.
                    saveRespondData(packageUtils.extractRespondData(data));
                    saveRespondCode(packageUtils.extractRespondcode(data));
                } else {
                    // Bad frame: a negative ACK is written.
                    subject.onNext(LocalEvent.SEND_ACK_ERROR);
                }
                break;
        }
    }

    public void onEventBackgroundThread(EventWrite.L2WriteDone event) {
        LogUtils.debug("[{}]. receive Event: L2WriteDone", step++);
        switch (event.type) {
            case Data:
                // Counts data writes; an arriving ACK decrements it.
                request_reentered++;
                /**
                 * 这种情况针对如果在写完数据包时，
                 * 马上收到了整包数据，此时的subject 已经切换成LocalEvent.WAIT_DATA状态
                 * 所以不能更改subject状态为LocalEvent.WAIT_ACK
                 */
                if(subject.hasValue()&&subject.getValue()==LocalEvent.WAIT_DATA)
                    break;

                // Records when the ACK wait began, in doNext(WAIT_ACK).
                subject.onNext(LocalEvent.WAIT_ACK);

                if (has_try_send > TRY_TIMES) {
                    LogUtils.debug("[{}]. had receive ack ok, or last try!", step++);
                    break;
                }

                LogUtils.debug("[{}]. start receive ack timer: {}ms", step++, REQUEST_ACK_TIMEOUT_MS);
                // A fresh AsyncSubject per write, since a completed one cannot time out again.
                receive_ack_timeout = AsyncSubject.create();

                receive_ack_timeout.asObservable().timeout(REQUEST_ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS).subscribe(new Action1<LocalEvent>() {
                    @Override
                    public void call(LocalEvent count) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // No ACK in time: fail this attempt and let doProcess resend or give up.
                        subject.onError(new RuntimeException("Receive ACK timeout, try send again:" + has_try_send));
                        doProcess();
                    }
                });
                break;
            case Ack:
                // Our ACK write is done, so the exchange completes and the response is posted.
                subject.onCompleted();
                break;
            default:
                break;
        }
    }

    /**
     * A failed write errors the current attempt and schedules doProcess after 200 ms; that timer
     * is cancelled if a successful ACK arrives first.
     */
    public void onEventBackgroundThread(EventWrite.L2WriteFail event) {
        LogUtils.debug("[{}]. receive Event: L2WriteFail, onCompleted", step++);
        subject.onError(new RuntimeException("L2WriteFail, try send again:" + has_try_send));
        subscription = Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                doProcess();
            }
        });
    }

    public void onEventMainThread(EventRSSI event) {
        // Example: an RSSI of -60 gives (−60 + 100) * 2 = 80, logged beside the measured ACK time.
        int ack_time = (event.getRssi() + 100) * 2;

        LogUtils.debug("{}/{}", this.ack_time, ack_time);
    }

    /**
     * Must be set before the first request, since framing, ACK building and frame checks all use
     * it.
     */
    public void setPackageUtils(PackageUtils packageUtils) {
        this.packageUtils = packageUtils;
    }

    /**
     * Optional; when null, WAIT_DATA skips the timing and the RSSI request.
     */
    public void setRssi(RSSI rssi) {
        this.rssi = rssi;
    }
}
