/*
 * Adapts a blocking Interceptor2 to the Rx-based NetworkInterceptor chain. intercept wraps the Rx
 * chain in a ChainWrapper and defers the interceptor call until subscription. When the interceptor
 * calls proceed, the wrapper runs the rest of the chain and blocks for its first response.
 * Requests not marked sync are subscribed on the io scheduler, so that blocking happens off the
 * subscribing thread.
 */
package com.dianping.nvnetwork;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class RxInterceptorAdapter implements NetworkInterceptor {
    private Interceptor2 interceptor;

    public RxInterceptorAdapter(Interceptor2 interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public Observable<Response2> intercept(final InterceptorChain chain) {
        final Interceptor2.Chain c2 = new ChainWrapper(chain);
        // defer delays interceptor.intercept until someone subscribes, so building the Observable
        // runs nothing and each subscription runs the interceptor again.
        Observable<Response2> observable = Observable.defer(new Func0<Observable<Response2>>() {
            @Override
            public Observable<Response2> call() {
                return interceptWrapped();
            }

            public Observable<Response2> interceptWrapped() {
                return Observable.just(interceptor.intercept(c2));
            }
        });
        // Sync requests run on the subscribing thread; the others move to Schedulers.io because
        // proceed blocks.
        return chain.getRequest().isSync() ? observable : observable.subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Exposes the Rx chain through the blocking Interceptor2.Chain contract. As an inner class,
     * each instance belongs to one adapter.
     */
    public class ChainWrapper implements Interceptor2.Chain {

        InterceptorChain chain;

        public ChainWrapper(InterceptorChain chain) {
            this.chain = chain;
        }

        @Override
        public Request getRequest() {
            return chain.getRequest();
        }

        @Override
        public Response2 proceed(Request request) {
            // Errors from the downstream Observable become a response with status -170 (the
            // ERROR_INTERNAL value in ErrorCodes2 and TunnelErrorCodes) that carries the Throwable
            // as its attachment. A stream that completes empty yields the default -170 response
            // with a message string instead. toBlocking holds the calling thread until the first
            // item or completion, and later items are dropped.
            return chain.proceed(request).onErrorReturn(new Func1<Throwable, Response2>() {
                @Override
                public Response2 call(Throwable throwable) {
                    return handleError(throwable);
                }

                public Response2 handleError(Throwable e) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    return new Response2.ResponseBuilder().setStatusCode(-170).setAttachment(e).build();
                }
            }).toBlocking().firstOrDefault(new Response2.ResponseBuilder().setStatusCode(-170).setAttachment((Object) "inner error TransferChain proceed.").build());
        }
    }
}
