/*
 * Keeps lazily created LiveData holders for trend and statistics data that a screen observes. Each
 * request method passes the matching holder and the error holder to the HttpRequestManager
 * singleton. Results reach the screen only through what that manager sets on those holders, so
 * observers should attach through the getters. Both requests report failures into the same error
 * holder, so that holder alone does not show which request failed.
 */
package com.evvaza.hepos.bridge.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.repository.HttpRequestManager;
import com.evvaza.hepos.proto.Statistics;

public class CountRequestViewModel extends ViewModel {
    private MutableLiveData<String> errorString;
    private MutableLiveData<String> resultString;
    private  MutableLiveData<Statistics.get_statistics> trend;
    private  MutableLiveData<Statistics.get_statistics> statists;

    public CountRequestViewModel() {
    }

    /**
     * Creates the holder on the first call and returns the same one after that, so every request
     * and observer shares one instance. Read these fields only through their getters.
     */
    public MutableLiveData<Statistics.get_statistics> getStatists() {
        if (statists == null) {
            statists = new MutableLiveData<>();
        }
        return statists;
    }

    public MutableLiveData<Statistics.get_statistics> getTrend() {
        if (trend == null) {
            trend = new MutableLiveData<>();
        }
        return trend;
    }

    public MutableLiveData<String> getErrorString() {
        if (errorString == null) {
            errorString = new MutableLiveData<>();
        }
        return errorString;
    }

    public MutableLiveData<String> getResultString() {
        if (resultString == null) {
            resultString = new MutableLiveData<>();
        }
        return resultString;
    }

    public void get_trend(String date) {
        HttpRequestManager.getInstance().get_trend(getTrend(), getErrorString(), date);
    }

    public void get_statistics(String time) {
        HttpRequestManager.getInstance().get_statistics(getStatists(), getErrorString(), time);
    }
}
