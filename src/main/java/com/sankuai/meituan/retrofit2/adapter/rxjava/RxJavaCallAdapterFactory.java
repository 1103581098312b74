package com.sankuai.meituan.retrofit2.adapter.rxjava;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.CallAdapter;
import com.sankuai.meituan.retrofit2.Response;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.exception.HttpException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

/**
 * 接口方法可返回RxJava 1的Observable。订阅时同步执行请求；类型参数为 {@link Response} 时发出整个响应，
 * 否则发出成功响应的响应体，非2xx响应以 {@link HttpException} 结束。
 */
public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory(null);
    }

    /** Every Observable made by this factory subscribes on the given scheduler. */
    public static RxJavaCallAdapterFactory createWithScheduler(rx.Scheduler scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        return new RxJavaCallAdapterFactory(scheduler);
    }

    private final rx.Scheduler scheduler;

    private RxJavaCallAdapterFactory(rx.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo> or "
                    + "Observable<? extends Foo>");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) == Response.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            }
            return new RxJavaCallAdapter(getParameterUpperBound(0, (ParameterizedType) observableType), true);
        }
        return new RxJavaCallAdapter(observableType, false);
    }

    private final class RxJavaCallAdapter implements CallAdapter<Observable<?>> {
        private final Type responseType;
        private final boolean isResponse;

        RxJavaCallAdapter(Type responseType, boolean isResponse) {
            this.responseType = responseType;
            this.isResponse = isResponse;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public <R> Observable<?> adapt(final Call<R> originalCall) {
            Observable<Response<R>> responseObservable = Observable.unsafeCreate(
                    new Observable.OnSubscribe<Response<R>>() {
                        @Override
                        public void call(Subscriber<? super Response<R>> subscriber) {
                            // Since Call is a one-shot type, clone it for each new subscriber.
                            final Call<R> call = originalCall.clone();
                            subscriber.add(Subscriptions.create(new Action0() {
                                @Override
                                public void call() {
                                    call.cancel();
                                }
                            }));
                            try {
                                Response<R> response = call.execute();
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(response);
                                }
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(t);
                                }
                                return;
                            }
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onCompleted();
                            }
                        }
                    });
            if (scheduler != null) {
                responseObservable = responseObservable.subscribeOn(scheduler);
            }
            if (isResponse) {
                return responseObservable;
            }
            return responseObservable.map(new Func1<Response<R>, R>() {
                @Override
                public R call(Response<R> response) {
                    if (!response.isSuccessful()) {
                        throw Exceptions.propagate(new HttpException(response));
                    }
                    return response.body();
                }
            });
        }
    }
}
