/*
 * Turns blocking jni-style calls into event-bus round trips. Each call posts a request event, then
 * waits up to ten seconds on a shared AsyncSubject that the matching reply handler completes.
 * Handlers store the reply data in a static field and push OK or FAIL, which decides whether the
 * caller gets that data or "-1". init must register the singleton before replies can arrive, and
 * only one request can be pending at a time because subject and responseData are shared.
 */
package com.melvelia.mposbasesdk.dqpboc.fetchdata;

import android.text.TextUtils;

import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.subjects.AsyncSubject;

public class FetchDataDeal {

	private enum LocalEvent{
		OK,
		FAIL,
		END
	}
	
	private static FetchDataDeal ourInstance = new FetchDataDeal();
	private static String responseData = "";
	/**
	 * Non-null only while a call is waiting; reply handlers ignore replies while it is null.
	 */
	private static rx.subjects.AsyncSubject<LocalEvent> subject = null;
	
	private FetchDataDeal() {
    }

	/**
	 * @return FetchDataDeal 返回 ourInstance
	 */
	public static FetchDataDeal getInstance() {
		return ourInstance;
	}

    public void init(){
        EventBus.getDefault().register(ourInstance);
    }

	public String jniApduIC(String apduData){
        LogUtils.debug("------------call jniApduIC start---------------\n{}",apduData);
        // Empty or null input returns "-1" without posting anything.
        if(TextUtils.isEmpty(apduData)) {
            return "-1";
        }
        if(EventBus.getDefault().hasSubscriberForEvent(ApduSend.class)){
            subject = AsyncSubject.create();
            EventBus.getDefault().post(new ApduSend(apduData));
            // 等待设备回应，最多10秒，超时按失败处理
            LocalEvent result = null;
            // AsyncSubject emits only after onCompleted; if no reply arrives within ten seconds,
            // the stream ends empty and firstOrDefault yields FAIL.
            result=subject.serialize().take(10, TimeUnit.SECONDS).toBlocking().firstOrDefault(LocalEvent.FAIL);
            // Clearing it means replies arriving after a timeout are dropped by the handlers.
            subject = null;
            LogUtils.debug("------------return jniApduIC end---------------{}",result);
            if(result == LocalEvent.OK)
                return ""+responseData;
            return "-1";
        }else{
            LogUtils.error("no subscriber for ApduSend.class");
            return "-1";
        }
    }

	public String jniIcTrack(){
        LogUtils.debug("------------call jniIcTrack start---------------");
        if(EventBus.getDefault().hasSubscriberForEvent(IcTrackRequest.class)) {
            subject = AsyncSubject.create();
            EventBus.getDefault().post(new IcTrackRequest());
            LocalEvent result = null;
            result = subject.serialize().take(10, TimeUnit.SECONDS).toBlocking().firstOrDefault(LocalEvent.FAIL);
            subject = null;
            LogUtils.debug("------------return jniIcTrack end---------------{}", result);
            if (result == LocalEvent.OK)
                return "" + responseData;
            return "-1";
        }else{
            LogUtils.error("no subscriber for IcTrackRequest.class");
            return "-1";
        }
    }

	public void onEventBackgroundThread(ApduRecv rev){
        if(this.subject == null)
            return;
        LogUtils.debug("ApduRecv status {}",rev.hasSuccess());
		responseData = rev.getRespondData();
        LogUtils.debug("ApduRecv {}",responseData);
        this.subject.onNext(rev.hasSuccess()?LocalEvent.OK:LocalEvent.FAIL);
        // Needed because AsyncSubject releases its last value only on completion; without it, the
        // caller would wait the full ten seconds.
        this.subject.onCompleted();
	}

    public void onEventBackgroundThread(IcTrackResponse rev){
        if(this.subject == null)
            return;
        LogUtils.debug("IcTrackResponse status {}",rev.hasSuccess());
        responseData = rev.getRespondData();
        LogUtils.debug("IcTrackResponse {}",responseData);
        this.subject.onNext(rev.hasSuccess()?LocalEvent.OK:LocalEvent.FAIL);
        this.subject.onCompleted();
    }

    public void uninit(){
        EventBus.getDefault().unregister(ourInstance);
    }
}
