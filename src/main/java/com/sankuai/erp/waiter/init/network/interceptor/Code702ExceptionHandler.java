/*
 * Claims API errors with code 702 by marking them handled and typing them as business errors. Only
 * when the caller asks to dispatch does it also post a Code702Message carrying the error text on
 * RxBus for subscribers.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

public class Code702ExceptionHandler implements ExceptionCenter.IBusinessCustomExceptionHandler {

    private static final int ERROR_CODE_702 = 702;

    @Override
    public void handle(ApiException e, boolean isDispatch) {
        if (e.getErrorCode() == ERROR_CODE_702) {
            e.setHandle(true);
            e.errorType(ErrorType.BUSINESS);
            if (isDispatch) {
                RxBus.getInstance().post(new Code702Message(e.getErrorMsg()));
            }
        }
    }

    /**
     * Bus event holding the ApiException's error message as it was when the event was posted.
     */
    public static class Code702Message implements BusEvent {

        private String message;

        public Code702Message(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
