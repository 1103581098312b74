/*
 * Declares the table component's shared contract: a filtered table query that reports results to a
 * listener and returns a show/dismiss handle, plus availability, table and token checks returned
 * as RxJava Observables, and table-name formatting.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.Observable;

public interface ITableComponent {
    /**
     * 根据过滤条件 加载台位
     */
    TableOperationHandle queryTablesByFilter(TableQueryParams params, TableQueryParams.TableQueryListener tableQueryListener);

    /**
     * 校验台位是否可用
     */
    Observable<Boolean> isTableAvailable(long tableId, String tableName);

    /**
     * 校验台位
     */
    Observable<Boolean> verifyTable(TableTO tableTO, String operationName, String sourceName);

    /**
     * 校验当前token是否有效
     */
    Observable<Boolean> validateToken(String token);

    /**
     * 台位名称格式化
     */
    String formatTableName(String name);

}
