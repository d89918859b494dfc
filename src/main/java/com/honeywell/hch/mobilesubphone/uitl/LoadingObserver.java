/*
 * RxJava observer base that registers each subscription with a holder for later disposal and
 * reports loading through LiveData. onSubscribe posts true, and the first item, completion or an
 * error post false.
 */
package com.honeywell.hch.mobilesubphone.uitl;

import androidx.lifecycle.MutableLiveData;

import com.honeywell.hch.mobilesubphone.net.ExceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description loading the observers
 */
public abstract class LoadingObserver<T> implements Observer<T> {
    private MutableLiveData<Boolean> loadingState;
    private CompositeDisposable disposableHolder;

    public LoadingObserver(CompositeDisposable disposableHolder, MutableLiveData<Boolean> loadingState) {
        this.disposableHolder = disposableHolder;
        this.loadingState = loadingState;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Both constructor arguments may be null, and every use is guarded, so a caller can skip
        // disposal tracking or the loading flag.
        if (null != disposableHolder) {
            disposableHolder.add(d);
        }
        if (null != loadingState) {
            loadingState.postValue(true);
        }
    }

    /**
     * Loading clears on the first item. A subclass overriding onNext must call super, or the flag
     * stays true until completion or error.
     */
    @Override
    public void onNext(T t) {
        if (null != loadingState) {
            loadingState.postValue(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (null != loadingState) {
            loadingState.postValue(false);
        }
        // Unlike handleError, this path also turns the error into a user message and shows it as a
        // toast.
        String errorMessage = ExceptionEngine.handleException(e);
        ToastUtils.showMessage(errorMessage);
    }

    @Override
    public void onComplete() {
        if (null != loadingState) {
            loadingState.postValue(false);
        }
    }

    /**
     * post throable
     */
    public void handleError(Throwable e){
        e.printStackTrace();
        if (null != loadingState) {
            loadingState.postValue(false);
        }
    }
}
