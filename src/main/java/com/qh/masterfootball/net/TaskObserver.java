/*
 * Both failure paths use ServerField.CODE_FAILURE, so subclasses tell them apart by
 * isServerFailure or by getExtra, which holds the bean for a rejected reply and the Throwable for
 * an error.
 */
package com.qh.masterfootball.net;

import com.qh.masterfootball.mode.bean.BaseBean;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.net.message.SimpleFailureMessage;

import io.reactivex.Observer;

/**
 * 请求结果的观察者：success 为 true 的回复交给 onSuccess，success 为 false 的回复和请求出错都交给
 * onFailure。onSubscribe 由界面实现
 */
public abstract class TaskObserver<T extends BaseBean> implements Observer<T> {

    @Override
    public void onNext(T value) {
        if (value.isSuccess()) {
            onSuccess(value);
        } else {
            onFailure(new SimpleFailureMessage<>(ServerField.CODE_FAILURE, value.getMessage(), value, true));
        }
    }

    @Override
    public void onError(Throwable e) {
        // e.getMessage() may be null, so the message text can be null.
        onFailure(new SimpleFailureMessage<>(ServerField.CODE_FAILURE, e.getMessage(), e, false));
    }

    /**
     * Nothing runs on completion, so a request that ends without a value calls neither callback.
     */
    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T value);

    public abstract void onFailure(FailureMessage failureMessage);
}
