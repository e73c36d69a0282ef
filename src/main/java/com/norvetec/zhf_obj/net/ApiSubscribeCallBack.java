/*
 * Flowable subscriber that asks for unlimited items on subscription, because a Flowable sends
 * nothing until items are requested. It passes each item to onSuccess and any error to onFailure.
 */
package com.norvetec.zhf_obj.net;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * 接口回调：订阅时请求全部数据，结果交给 onSuccess，错误（网络、解析、HTTP 状态）交给 onFailure。
 */
public abstract class ApiSubscribeCallBack<T> implements FlowableSubscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable t) {
        onFailure(t);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);
}
