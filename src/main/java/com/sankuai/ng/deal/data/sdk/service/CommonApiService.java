/*
 * Declares a single call that asks for a waiter for a table's order.
 */
package com.sankuai.ng.deal.data.sdk.service;

import io.reactivex.Observable;

public interface CommonApiService {

    Observable<Boolean> callWaiter(String tableName, String OrderId, long tableId);
}
