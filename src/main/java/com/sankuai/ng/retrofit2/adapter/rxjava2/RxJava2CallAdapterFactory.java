package com.sankuai.ng.retrofit2.adapter.rxjava2;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.ng.retrofit2.Retrofit2;
import com.sankuai.ng.retrofit2.exception.HttpException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 接口方法可返回RxJava2的Observable、Flowable、Single、Maybe、Completable。
 * 订阅时同步执行请求（在订阅线程上）；类型参数为 {@link Response} 时发出整个响应，否则发出成功响应的响应体，
 * 非2xx响应以 {@link HttpException} 结束。
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    private RxJava2CallAdapterFactory() {
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit2 retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType == Completable.class) {
            return new RxJava2CallAdapter(Void.class, rawType, false);
        }
        if (rawType != Observable.class && rawType != Flowable.class && rawType != Single.class
                && rawType != Maybe.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            String name = rawType.getSimpleName();
            throw new IllegalStateException(name + " return type must be parameterized as " + name + "<Foo> or "
                    + name + "<? extends Foo>");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) == Response.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            }
            return new RxJava2CallAdapter(getParameterUpperBound(0, (ParameterizedType) observableType), rawType,
                    true);
        }
        return new RxJava2CallAdapter(observableType, rawType, false);
    }

    private static final class RxJava2CallAdapter implements CallAdapter<Object> {
        private final Type responseType;
        private final Class<?> rawType;
        private final boolean isResponse;

        RxJava2CallAdapter(Type responseType, Class<?> rawType, boolean isResponse) {
            this.responseType = responseType;
            this.rawType = rawType;
            this.isResponse = isResponse;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public <R> Object adapt(Call<R> call) {
            Observable<Response<R>> responseObservable = new CallExecuteObservable<>(call);
            Observable<?> observable;
            if (isResponse) {
                observable = responseObservable;
            } else {
                observable = responseObservable.map(new Function<Response<R>, Object>() {
                    @Override
                    public Object apply(Response<R> response) throws Exception {
                        if (!response.isSuccessful()) {
                            throw new HttpException(response);
                        }
                        return rawType == Completable.class ? response : response.body();
                    }
                });
            }
            if (rawType == Flowable.class) {
                return observable.toFlowable(BackpressureStrategy.LATEST);
            }
            if (rawType == Single.class) {
                return observable.singleOrError();
            }
            if (rawType == Maybe.class) {
                return observable.singleElement();
            }
            if (rawType == Completable.class) {
                return observable.ignoreElements();
            }
            return observable;
        }
    }

    /**
     * 每次订阅执行一次调用的副本；取消订阅时取消调用
     */
    private static final class CallExecuteObservable<T> extends Observable<Response<T>> {
        private final Call<T> originalCall;

        CallExecuteObservable(Call<T> originalCall) {
            this.originalCall = originalCall;
        }

        @Override
        protected void subscribeActual(Observer<? super Response<T>> observer) {
            // Since Call is a one-shot type, clone it for each new observer.
            Call<T> call = originalCall.clone();
            CallDisposable disposable = new CallDisposable(call);
            observer.onSubscribe(disposable);
            if (disposable.isDisposed()) {
                return;
            }
            boolean terminated = false;
            try {
                Response<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }
                if (!disposable.isDisposed()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        private static final class CallDisposable implements Disposable {
            private final Call<?> call;
            private volatile boolean disposed;

            CallDisposable(Call<?> call) {
                this.call = call;
            }

            @Override
            public void dispose() {
                disposed = true;
                call.cancel();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        }
    }
}
