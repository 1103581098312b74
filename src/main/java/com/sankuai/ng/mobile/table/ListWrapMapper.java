/*
 * Used by refreshTables to turn the filtered list, produced by a Single, into a one-item
 * Observable for the diff transformer. It is stateless, so one shared instance serves all calls,
 * and the list is passed on unchanged.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 把最新的 List 结果封装成 Rx 返回值
 * List -> Observable<List>
 */
class ListWrapMapper implements Function<List<BaseTableObject>, Observable<List<BaseTableObject>>> {
    static final ListWrapMapper INSTANCE = new ListWrapMapper();
    @Override
    public Observable<List<BaseTableObject>> apply(List<BaseTableObject> list) {
        return Observable.just(list);
    }
}
