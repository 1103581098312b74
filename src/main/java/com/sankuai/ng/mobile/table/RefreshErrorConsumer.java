/*
 * Shared doOnError hook for refreshTables that logs the failure under the adapter's tag. The error
 * still reaches the subscriber afterwards.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

/**
 * 日志打印桌台列表刷新的错误
 */
class RefreshErrorConsumer implements Consumer<Throwable> {
    static final RefreshErrorConsumer INSTANCE = new RefreshErrorConsumer();
    @Override
    public void accept(Throwable throwable) {
        TableListAdapter.logRefreshError(throwable);
    }
}
