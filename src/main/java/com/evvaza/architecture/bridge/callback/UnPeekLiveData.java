package com.evvaza.architecture.bridge.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData for events: a value set reaches the observers registered before it was set (when they
 * are or next become active), never an observer registered afterwards. getValue() still returns
 * the last value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    /**
     * Counts every setValue call. postValue values also arrive here, because LiveData hands posted
     * values to setValue.
     */
    private int mVersion;
    private final Map<Observer<? super T>, Observer<T>> mWrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The version at registration counts as already seen, so a value set before observe()
        // never reaches this observer.
        final int registeredAt = mVersion;
        Observer<T> wrapper = new Observer<T>() {
            private int mSeen = registeredAt;

            @Override
            public void onChanged(T value) {
                // This also stops LiveData from redelivering the same value on reactivation, e.g.
                // seen 4 with the version still 4.
                if (mVersion > mSeen) {
                    mSeen = mVersion;
                    observer.onChanged(value);
                }
            }
        };
        mWrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = mWrappers.remove(observer);
        // LiveData.removeObservers(owner) passes the wrapper itself, so drop it from the map here
        // too.
        if (wrapper == null) mWrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }
}
