package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Threads of the goods queries: they run on the io scheduler and deliver their results on
 * ThreadUtils's (main) scheduler.
 */
public final class GoodsRxTransformer {

    private GoodsRxTransformer() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(ThreadUtils.getScheduler());
            }
        };
    }
}
