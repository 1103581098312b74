/*
 * Chains asynchronous processing steps into a doubly linked list in which each step transforms a
 * value and hands the result to the next. A caller links steps with setNextProcessor, finds the
 * head with getRoot and calls process on it. process runs doProcess, logs the elapsed
 * milliseconds, then flatMaps into the next step. The returned Observable therefore emits the last
 * step's output, and an error from any step ends the whole chain.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public abstract class BaseProcessor2<T> implements Processor2<T> {
    private static final String TAG = "BaseProcessor";
    protected BaseProcessor2<T> nextProcessor;
    protected BaseProcessor2<T> previousProcessor;

    /**
     * Links both ways and returns the argument, so calls chain as
     * a.setNextProcessor(b).setNextProcessor(c). A null argument throws when the back-link is set.
     */
    public BaseProcessor2<T> setNextProcessor(BaseProcessor2<T> nextProcessor) {
        this.nextProcessor = nextProcessor;
        this.nextProcessor.setPreviousProcessor(this);
        return nextProcessor;
    }

    @Override
    public final Observable<T> process(final T content) {
        final long startTime = System.currentTimeMillis();
        LogHelper.error(TAG, "开始处理：" + getName());
        return doProcess(content).flatMap(new Function<T, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(T result) throws Exception {
                LogHelper.error(TAG, "开始处理：" + getName() + " 耗时：" + (System.currentTimeMillis() - startTime));
                if (nextProcessor == null) {
                    return Observable.just(result);
                }
                return nextProcessor.process(result);
            }
        });
    }

    void setPreviousProcessor(BaseProcessor2<T> previousProcessor) {
        this.previousProcessor = previousProcessor;
    }

    public BaseProcessor2<T> getRoot() {
        if (previousProcessor == null) {
            return this;
        } else {
            return previousProcessor.getRoot();
        }
    }

    public abstract Observable<T> doProcess(T content);

    public abstract String getName();
}
