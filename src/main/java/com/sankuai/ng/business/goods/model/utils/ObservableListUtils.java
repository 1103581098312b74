package com.sankuai.ng.business.goods.model.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

/**
 * Joins the list streams of the goods menu builders into one list.
 */
public final class ObservableListUtils {

    private ObservableListUtils() {
    }

    /**
     * The streams run together but their lists are joined in the order of the given streams (a
     * category's header before its goods); a null list adds nothing. Emits one list when all
     * streams complete.
     */
    public static <T> Observable<List<T>> merge(List<Observable<List<T>>> flows) {
        return Observable.concatEager(flows)
                .collect(new Callable<List<T>>() {
                    @Override
                    public List<T> call() {
                        return new ArrayList<>();
                    }
                }, new BiConsumer<List<T>, List<T>>() {
                    @Override
                    public void accept(List<T> all, List<T> part) {
                        if (part != null) {
                            all.addAll(part);
                        }
                    }
                })
                .toObservable();
    }
}
