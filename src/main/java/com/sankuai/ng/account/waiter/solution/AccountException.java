/*
 * Carries a login or connection failure as a checked exception with four parts: the text to show,
 * how to show it (toast, error dialog or short-account-close dialog), an ExceptionCodeEnum and the
 * underlying cause. Instances are built through Builder2, which writes the private fields
 * directly. ErrorSolutionHandler creates them from raw throwables and later reads the show type
 * and message to pick the UI.
 */
package com.sankuai.ng.account.waiter.solution;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 登录异常类
 */
public class AccountException extends Exception {
    /**
     * 显示Toast
     */
    public static final int TYPE_TOAST = 1;
    /**
     * 显示错误对话框
     */
    public static final int TYPE_ERROR_DIALOG = 2;
    /**
     * 显示短帐号关闭对话框
     */
    public static final int TYPE_SHORT_ACCOUNT_CLOSE = 3;

    /**
     * 展示的登录异常文案
     */
    private String mShowMessage;

    /**
     * 展示类型
     * 1：toast
     * 2：错误对话框
     * 3：短帐号关闭对话框
     */
    private int mShowType;

    /**
     * Business code set by the builder. getOriginalException and getApiException use its code when
     * there is no ApiException cause to return.
     */
    private ExceptionCodeEnum mCodeEnum;

    private Throwable mOriginalException;

    public String getShowMessage() {
        return mShowMessage;
    }

    public int getShowType() {
        return mShowType;
    }

    public ExceptionCodeEnum getCodeEnum() {
        return mCodeEnum;
    }

    /**
     * Never returns null: with no cause it builds an ApiException from the enum code and the show
     * message, so the enum must have been set.
     */
    public Throwable getOriginalException() {
        if (mOriginalException == null) {
            return ApiException.builder().errorCode(mCodeEnum.getCode()).errorMsg(getShowMessage());
        }
        return mOriginalException;
    }

    /**
     * 返回原始的{@link ApiException}
     * 原始异常不是{@link ApiException}时,按异常码和展示文案构造一个
     */
    public ApiException getApiException() {
        if (mOriginalException instanceof ApiException) {
            return (ApiException) mOriginalException;
        }
        return ApiException.builder().errorCode(mCodeEnum.getCode()).errorMsg(getShowMessage());
    }

    public boolean isHandle() {
        // Delegates to an ApiException cause. Any other cause, or none, counts as not handled,
        // which lets the handlers go on to their show-type switch.
        if (mOriginalException instanceof ApiException) {
            return ((ApiException) mOriginalException).isHandle();
        }
        return false;
    }

    public int getCode() {
        // Returns the server error code of an ApiException cause, or -1 otherwise; this is not the
        // ExceptionCodeEnum code.
        if (mOriginalException instanceof ApiException) {
            return ((ApiException) mOriginalException).getErrorCode();
        }
        return -1;
    }

    public static Builder2 builder() {
        return new Builder2();
    }

    @Override
    public String toString() {
        // Show type is always printed, while the other parts appear only when set. For example, no
        // message and code LOGIN_ERROR give "AccountException(ShowType:0, CodeEnum:LOGIN_ERROR)".
        StringBuilder builder = new StringBuilder("AccountException(");
        boolean isShowMessageEmpty = true;
        if (!StringUtils.isEmpty(mShowMessage)) {
            isShowMessageEmpty = false;
            builder.append("ShowMessage:").append(mShowMessage);
        }
        if (isShowMessageEmpty) {
            builder.append("ShowType:").append(mShowType);
        } else {
            builder.append(", ").append("ShowType:").append(mShowType);
        }
        if (mCodeEnum != null) {
            builder.append(", ").append("CodeEnum:").append(mCodeEnum);
        }
        if (mOriginalException != null) {
            builder.append(", ").append("OriginalException:").append(mOriginalException.toString());
        }
        return builder.append(")").toString();
    }

    /**
     * Each builder creates its single instance in the initializer, and build returns that same
     * object, so setters called after build still change it. An unset show type stays 0, which the
     * handlers treat as a toast.
     */
    public static class Builder2 {

        private AccountException exception;

        {
            exception = new AccountException();
        }

        public Builder2 setShowMessage(String showMessage) {
            exception.mShowMessage = showMessage;
            return this;
        }

        public Builder2 setShowType(int showType) {
            exception.mShowType = showType;
            return this;
        }

        public Builder2 setCodeEnum(ExceptionCodeEnum exceptionCode) {
            exception.mCodeEnum = exceptionCode;
            return this;
        }

        public Builder2 setOriginalException(Throwable e) {
            exception.mOriginalException = e;
            return this;
        }

        public AccountException build() {
            return exception;
        }
    }

}
