/*
 * Claims the third-party VIP login order-query error from OrderExceptionCode. The error is marked
 * handled and typed as a business error either way, and only a dispatching call posts a
 * VipLoginMessage holding the error text on RxBus. Other codes are left untouched.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

public class VipLoginExceptionHandler implements ExceptionCenter.IBusinessCustomExceptionHandler {
    @Override
    public void handle(ApiException e, boolean isDispatch) {
        if (e.getErrorCode() == OrderExceptionCode.THIRD_VIP_LOGIN_QUERY_ORDER.getCode()) {
            e.setHandle(true);
            e.errorType(ErrorType.BUSINESS);
            if (isDispatch) {
                RxBus.getInstance().post(new VipLoginMessage(e.getErrorMsg()));
            }
        }
    }

    /**
     * Bus event that subscribers read through getMessage to get the error text from the handled
     * ApiException.
     */
    public static class VipLoginMessage implements BusEvent {

        private String message;

        public VipLoginMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
