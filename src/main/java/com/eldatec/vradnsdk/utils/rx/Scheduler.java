/*
 * Names the schedulers used for work and delivery: RxJava's io pool, the Android main thread, and
 * a scheduler that starts new threads.
 */
package com.eldatec.vradnsdk.utils.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Scheduler {
    public static io.reactivex.Scheduler ioThread() {
        return Schedulers.io();
    }
    public static io.reactivex.Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
    public  io.reactivex.Scheduler backgroundThread() {
        return Schedulers.newThread();
    }
}
