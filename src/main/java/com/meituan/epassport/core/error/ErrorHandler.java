package com.meituan.epassport.core.error;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.network.errorhanding.BizApiException;

/**
 * Turns a failed login-flow request into the EpassportException its screen reports: the server's
 * message for a BizApiException, else what ExceptionConverter makes of the throwable.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** owner is the screen the failure is for; the callers report the result to it themselves. */
    public static EpassportException handle(BizCallback<?> owner, Throwable throwable) {
        if (throwable instanceof BizApiException) {
            return new EpassportException(throwable, ((BizApiException) throwable).getShowMessage());
        }
        return ExceptionConverter.getInstance().toEpassportException(throwable);
    }
}
