/*
 * Handles retryWhen for a failed stream, with each error passing through apply. An IOException
 * within the budget is answered with a 5-second timer whose emission triggers a resubscribe. Any
 * other error, or an IOException once the budget is spent, is re-emitted and ends the stream. The
 * counter is held in the instance and only ever increases, so it spans every retry of the stream
 * using it.
 */
package com.eldatec.vradnsdk.utils.rx;

import com.eldatec.vradnsdk.utils.FLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, Observable<?>> {
    private static final String TAG = RetryWhenNetworkException.class.getSimpleName();
    // 最大重试次数
    private int maxConnectCount = 1;
    // 当前已重试次数
    private int currentRetryCount = 0;
    // 重试等待的时长
    private int waitRetryTime = 0;
    public RetryWhenNetworkException(int maxConnectCount) {
        this.maxConnectCount = maxConnectCount;

    }
    @Override
    public Observable<?> apply(Observable<? extends Throwable> objectObservable) throws Exception {
        // 输入类型 Throwable 和输出类型 Observable 与 原Observable 的异常和数据类型要保持一致
        return objectObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                FLog.e(TAG,"throwable = " + throwable);
                // 如果异常是 IO 异常表示网络问题导致的失败，则需要重试，其他异常直接进行异常分发操作
                if (throwable instanceof IOException) {
                    FLog.i("IOException，need retry");
                    // 在重试次数范围内
                    if (currentRetryCount < maxConnectCount) {
                        // 重试次数 +1
                        currentRetryCount ++;
                        FLog.i("retry number = " + currentRetryCount);
                        // 设置重试的等待时长 5s
                        waitRetryTime = 1000 * 5;
                        FLog.i(TAG,"waite time =" + waitRetryTime / 1000 + "s");
                        // 通过 Observable.timer 方法设置等待执行时长
                        return Observable.timer(waitRetryTime, TimeUnit.MILLISECONDS);
                    } else {
                        FLog.e(TAG,"The number of retries has exceeded the maxConnectCount = " + currentRetryCount + "，so dont try again");
                        // 超出重试次数直接分发异常
                        return Observable.error(throwable);
                    }
                } else {
                    // Non-IO failures, such as Retrofit's HttpException for an error status, are
                    // passed on without retry.
                    FLog.e(TAG,new Throwable("not IOException"));
                    return Observable.error(throwable);
                }
            }
        });
    }

}
