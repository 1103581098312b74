/*
 * Wraps the filtered list from applyFilter's toList step in a one-item Observable, so the Single
 * can be fed through compose into the diff pipeline. The mapper holds no state, so one shared
 * instance is used.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 把 List 映射为 Observable<List>
 */
class ListToObservableMapper implements Function<List<BaseTableObject>, Observable<List<BaseTableObject>>> {
    static final ListToObservableMapper INSTANCE = new ListToObservableMapper();
    @Override
    public Observable<List<BaseTableObject>> apply(List<BaseTableObject> list) {
        return Observable.just(list);
    }
}
