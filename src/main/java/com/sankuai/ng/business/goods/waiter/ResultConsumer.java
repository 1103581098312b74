package com.sankuai.ng.business.goods.waiter;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer that casts each value to Boolean and forwards it, with the captured activity, to
 * GoodsMenuActivity.accessor$GoodsMenuActivity$lambda3.
 */
class ResultConsumer implements Consumer {
    private final GoodsMenuActivity arg$1;

    public ResultConsumer(GoodsMenuActivity arg$1) {
        this.arg$1 = arg$1;
    }

    @Override
    public void accept(Object arg0) {
        GoodsMenuActivity.accessor$GoodsMenuActivity$lambda3(arg$1, (Boolean) arg0);
    }
}
