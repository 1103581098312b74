/*
 * Turns a failure from the EPassport SDK into an AccountException that is tagged with the caller's
 * ExceptionCodeEnum and carries a user-facing message, with an ApiException as the original
 * exception. A server error keeps the server's own code and message. Any other Throwable goes
 * through the SDK's ExceptionConverter and takes the enum's code, with either the converted show
 * message or a generic retry text.
 */
package com.sankuai.ng.account.waiter.epassport;

import android.text.TextUtils;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;

/**
 * EPassport错误转换器
 * <p>
 * 将EPassport SDK的异常转换为AccountException，统一错误处理。
 * </p>
 */
public class EPassportErrorConverter {
    private EPassportErrorConverter() {

    }

    public static AccountException convertToAccountException(Throwable t, ExceptionCodeEnum exceptionCodeEnum) {
        if (t instanceof ServerException) {

            ServerException exception = (ServerException) t;
            int errorCode = exception.getErrorCode();
            // When the server sent no message, the enum's message is used instead, for both the
            // shown text and the ApiException.
            String errorMsg = ResourceUtils.isAnyEmpty(exception.getErrorMsg())
                    ? exceptionCodeEnum.getMsg() : exception.getErrorMsg();

            ApiException apiException = ApiException.builder()
                    .errorCode(errorCode)
                    .errorMsg(ResourceUtils.isAnyEmpty(errorMsg)
                            ? exceptionCodeEnum.getMsg() : errorMsg);
            return AccountException.builder()
                    .setCodeEnum(exceptionCodeEnum)
                    .setShowType(1)
                    .setShowMessage(errorMsg)
                    .setOriginalException(apiException)
                    .build();
        } else {
            // The converted exception may be null. Then, or when it is not marked to show or has
            // an empty show message, the generic retry text below is used.
            EpassportException epassportException = ExceptionConverter.getInstance().toEpassportException(t);
            String message = "";
            if (epassportException != null) {
                if (epassportException.isShow() && !TextUtils.isEmpty(epassportException.getShowMessage())) {
                    message = epassportException.getShowMessage();
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = "服务器异常，请稍后重试";
            }
            ApiException apiException = new ApiException()
                    .errorCode(exceptionCodeEnum.getCode())
                    .errorMsg(message);
            // The ApiException takes the original stack trace and cause, so logs point at where
            // the SDK failed rather than at this converter. initCause throws if a cause is already
            // set; that failure is only reported to the monitor, and the conversion still
            // completes.
            apiException.setStackTrace(t.getStackTrace());
            try {
                apiException.initCause(t.getCause());
            } catch (Exception e) {
                LogHelper.monitor("EPassportErrorConvert", e);
            }
            return AccountException.builder()
                    .setCodeEnum(exceptionCodeEnum)
                    .setShowType(1)
                    .setShowMessage(message)
                    .setOriginalException(apiException)
                    .build();
        }
    }
}
