/*
 * Claims two order-query error codes from OrderExceptionCode, marking such errors handled and
 * typing them as business errors. Only when dispatch is requested does it also post an
 * OrderQueryMessage with the error text on RxBus, so handling and notifying are separate
 * decisions. Errors with any other code are left untouched.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

public class OrderQueryExceptionHandler implements ExceptionCenter.IBusinessCustomExceptionHandler {
    @Override
    public void handle(ApiException e, boolean isDispatch) {
        if (e.getErrorCode() == OrderExceptionCode.ORDER_QUERY_UNDERWAY_OR_REFUNDFAIL_ERROR.getCode()
                || e.getErrorCode() == OrderExceptionCode.ORDER_QUERY_REFUNDED.getCode()) {
            e.setHandle(true);
            e.errorType(ErrorType.BUSINESS);
            if (isDispatch) {
                RxBus.getInstance().post(new OrderQueryMessage(e.getErrorMsg()));
            }
        }

    }

    /**
     * Bus event carrying the ApiException's error message as it was when the event was posted.
     */
    public static class OrderQueryMessage implements BusEvent {
        private String message;

        public OrderQueryMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
