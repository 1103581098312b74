/*
 * Callback with a single no-argument method, onRefresh2, that is invoked to request a refresh.
 */
package com.sankuai.ng.waiter.ordertaking.interfaces;

/**
 * 刷新回调
 */
public interface RefreshListener {
    void onRefresh2();
}
