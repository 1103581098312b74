/*
 * Marks API errors with code 402 as handled, setting no error type and posting no event, whether
 * or not isDispatch is set.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ExceptionCenter;

public class Code402ExceptionHandler implements ExceptionCenter.IBusinessCustomExceptionHandler {

    @Override
    public void handle(ApiException e, boolean isDispatch) {
        if (e.getErrorCode() == 402) {
            e.setHandle(true);
        }
    }
}
