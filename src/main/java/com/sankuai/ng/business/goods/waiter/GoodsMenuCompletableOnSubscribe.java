/*
 * RxJava SingleOnSubscribe that captures a GoodsMenuActivity and three strings; each subscribe
 * call passes them, with that subscriber's emitter, to
 * GoodsMenuActivity.accessor$GoodsMenuActivity$lambda0, so that method decides what the Single
 * emits.
 */
package com.sankuai.ng.business.goods.waiter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class GoodsMenuCompletableOnSubscribe implements SingleOnSubscribe {
    private final String arg$2;

    private final String arg$3;

    private final String arg$4;

    private final GoodsMenuActivity arg$1;

    public GoodsMenuCompletableOnSubscribe(GoodsMenuActivity arg$1, String arg$2, String arg$3, String arg$4) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        GoodsMenuActivity.accessor$GoodsMenuActivity$lambda0(arg$1, arg$2,arg$3,arg$4, singleEmitter);
    }
}
