/*
 * Consumer given as the submit callback in startVerify; it passes the Boolean save result to
 * OnVerifyTask.verifyOrder.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class OnVerifyConsumer implements Consumer {

    private final OnVerifyTask task;

    public OnVerifyConsumer(OnVerifyTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object t) throws Exception {
        task.verifyOrder((Boolean) t);
    }
}
