/*
 * Handles RxJava errors, acting only when the error is an ApiException carrying the order-lock "no
 * operation permission" code. For that case it marks the exception as handled and posts a
 * MessageEvent with the server's error message on RxBus. Every other throwable passes through
 * without any effect, so other handlers must deal with it.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import io.reactivex.functions.Consumer;

class OrderLockErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleOrderLockError(throwable);
    }

    /**
     * Public so that callers can run the same check outside a subscribe chain.
     */
    public void handleOrderLockError(Throwable throwable) throws Exception {
        // 对没有操作权限的情况进行特殊处理
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (apiException.getErrorCode() == ExceptionCode.ORDER_LOCK_NO_OPERATION_PERMISSION.getCode()) {
                // 标识当前异常是已处理异常
                apiException.setHandle(true);

                // 发送 Message Event
                MessageEvent messageEvent = new MessageEvent(apiException.getErrorMsg());
                RxBus.getInstance().post(messageEvent);
            }
        }
    }
}
