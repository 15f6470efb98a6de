/*
 * Retrofit asks get for each service method's return type, and the wrapped RxJava2 factory builds
 * the adapter. Only an Observable adapter is wrapped further. FCallAdapter keeps the wrapped
 * response type and, in adapt, chains scheduling and retry operators onto the Observable the
 * wrapped adapter returns, so every such call gets its own retry handler.
 */
package com.eldatec.vradnsdk.utils.rx;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps RxJava2CallAdapterFactory with an io scheduler and adds thread switching and network retry
 * to every call adapted as an Observable. Other RxJava2 types use the wrapped adapter as is.
 */
public class FRxJava2CallAdapterFactory extends CallAdapter.Factory {

    private RxJava2CallAdapterFactory wrappedCallAdapterFactory;

    private FRxJava2CallAdapterFactory() {
        // Every call it adapts subscribes on the io scheduler, including Completable, Flowable,
        // Single and Maybe ones.
        this.wrappedCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    public static FRxJava2CallAdapterFactory createWithScheduler() {
        return new FRxJava2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, Object> callAdapter = (CallAdapter<?, Object>) wrappedCallAdapterFactory.get(type, annotations, retrofit);
        if (callAdapter == null) {
            // Null means the type is not one the RxJava2 factory handles, so Retrofit moves on to
            // the next factory.
            return null;
        }
        Class<?> rawType = getRawType(type);
        boolean isCompletable = rawType == Completable.class;
        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        if (rawType != Observable.class) {
            return callAdapter;
        }
        return new FCallAdapter<>(callAdapter, isCompletable, isFlowable, isMaybe, isSingle);
    }

    private static class FCallAdapter<R> implements CallAdapter<R, Observable> {
        private CallAdapter wrapped;
        private final boolean isCompletable;
        private final boolean isFlowable;
        private final boolean isSingle;
        private final boolean isMaybe;

        FCallAdapter(CallAdapter wrapped, boolean isCompletable, boolean isFlowable, boolean isMaybe, boolean isSingle) {
            this.wrapped = wrapped;
            this.isCompletable = isCompletable;
            this.isFlowable = isFlowable;
            this.isMaybe = isMaybe;
            this.isSingle = isSingle;
        }

        @Override
        public Type responseType() {
            // Retrofit uses this to choose the body converter, so it must be the wrapped adapter's
            // type.
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Observable<?> adapt(Call<R> call) {
            String header = call.request().header("retryOnFailure");
            boolean retryOnFailure = true;
            if (header != null) {
                retryOnFailure = Boolean.parseBoolean(header);
            }

            // Each adapted call gets a fresh RetryWhenNetworkException, so its retry count belongs
            // to that Observable alone. With a limit of 3, a call that keeps failing with
            // IOException runs at most four times, and then the error reaches the subscriber on
            // the main thread.
            return ((Observable) wrapped.adapt(call))
                    .subscribeOn(Scheduler.ioThread())
                    .observeOn(Scheduler.mainThread())
                    .retryWhen(new RetryWhenNetworkException(3));
        }


    }
}
