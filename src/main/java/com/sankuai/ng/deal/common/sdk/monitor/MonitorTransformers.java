package com.sankuai.ng.deal.common.sdk.monitor;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * 描述: 封装成 RxJava2 的 transformer
 */
public final class MonitorTransformers {

    private MonitorTransformers() {
    }

    /**
     * monitor a observable
     *
     * @param event monitor event
     * @param <T>   input type
     * @return a transformers instance
     */
    public static <T> ObservableTransformer<T, T> monitorObservable(MonitorEvent event) {
        return monitorObservable(event, null);
    }

    /**
     * monitor a observable
     *
     * @param event    monitor event
     * @param listener a callback instance notified when event get finished
     * @param <T>      input type
     * @return a transformers instance
     */
    public static <T> ObservableTransformer<T, T> monitorObservable(final MonitorEvent event,
            final BiConsumer<MonitorEvent, T> listener) {
        // One event is shared by every subscription and every item. finish runs on each onNext, so
        // a stream emitting three items reports three times. An error finishes the event with the
        // error attached, and completion without items reports nothing.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                // The listener runs before finish, so anything it sets on the
                                // event is included in what is reported.
                                if (listener != null) {
                                    // will notify listener
                                    listener.accept(event, t);
                                }
                                event.finish();
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                event.setError(throwable).finish();
                            }
                        });
            }
        };
    }

    /**
     * monitor a completable
     *
     * @param event monitor event
     * @param <T>   input type
     * @return a transformers instance
     */
    public static <T> ObservableTransformer<T, T> monitorCompletable(final MonitorEvent event) {
        // Items are ignored. Only completion or error finishes the event, once for each
        // subscription.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .doOnComplete(event::finish)
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                event.setError(throwable).finish();
                            }
                        });
            }
        };
    }
}
