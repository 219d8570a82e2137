package com.evvaza.architecture.bridge.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for events: a value set reaches the observers registered before it was set (when they
 * are or next become active), never an observer registered afterwards. getValue() still returns
 * the last value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int mVersion;

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int registeredAt = mVersion;
        super.observe(owner, new Observer<T>() {
            private int mSeen = registeredAt;

            @Override
            public void onChanged(T value) {
                if (mVersion > mSeen) {
                    mSeen = mVersion;
                    observer.onChanged(value);
                }
            }
        });
    }
}
