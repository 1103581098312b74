/*
 * An account error that carries a show type and a show message, plus an optional code enum and the
 * underlying cause. It is assembled through Builder2 or the chained setters. Code and error-type
 * queries read through to the cause only when it is an ApiException and otherwise fall back to
 * fixed defaults.
 */
package com.sankuai.ng.account.solution;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.commonutils.StringUtils;

public class AccountException extends Exception {

    /**
     * 显示toast
     */
    public static final int TYPE_TOAST = 1;
    /**
     * 显示Error弹框
     */
    public static final int TYPE_ERROR_DIALOG = 2;
    /**
     * 点控弹框
     */
    public static final int TYPE_POINT_CONTROL_DIALOG = 4;
    /**
     * 显示修改书库密码弹框
     */
    public static final int TYPE_SHOW_PASSWORD_ERROR_DIALOG = 5;
    /**
     * 启动localServer–错误弹框 成功降级
     */
    public static final int TYPE_START_LOCALSERVER_ERROR_DIALOG_SUCCESS = 6;
    /**
     * 启动localServer–错误弹框 失败升级
     */
    public static final int TYPE_START_LOCALSERVER_ERROR_DIALOG_FAILURE = 7;
    /**
     * 不处理
     */
    public static final int TYPE_IGNORE = 8;

    /**
     * No comment of its own; like the others it is a value meant for mShowType.
     */
    public static final int TYPE_DEVICE_ID_CONFLICT = 9;

    /**
     * 具体展示Message
     */
    private String mShowMessage;

    /**
     * 异常处理方式
     * {@link AccountException#TYPE_TOAST}
     * {@link AccountException#TYPE_ERROR_DIALOG}
     * 手打异常使用, 其余请使用mCodeEnum
     */
    private int mShowType;

    /**
     * 异常枚举
     */
    private ExceptionCodeEnum mCodeEnum;

    /**
     * 原始异常
     */
    private Throwable mOriginalException;

    public String getShowMessage() {
        return mShowMessage;
    }

    public AccountException setShowMessage(String showMessage) {
        this.mShowMessage = showMessage;
        return this;
    }

    public int getShowType() {
        return mShowType;
    }

    public ExceptionCodeEnum getCodeEnum() {
        return mCodeEnum;
    }

    /**
     * When no cause was given, builds a fresh ApiException from the code enum's code and the show
     * message on every call. The result is not stored, so isHandle, getErrorType and getCode still
     * see no ApiException afterwards.
     */
    public Throwable getOriginalException() {
        if(mOriginalException == null) {
            return ApiException.builder().errorCode(mCodeEnum.getCode()).errorMsg(getShowMessage());
        }
        return mOriginalException;
    }

    public boolean isHandle() {
        if(mOriginalException instanceof ApiException) {
            return ((ApiException) mOriginalException).isHandle();
        }
        return false;
    }

    public ErrorType getErrorType(){
        if(mOriginalException instanceof ApiException){
            return ((ApiException) mOriginalException).getErrorType();
        }
        return ErrorType.BUSINESS;
    }

    /**
     * Returns -1 whenever the cause is not an ApiException, even if a code enum is set.
     */
    public int getCode() {
        if(mOriginalException instanceof ApiException) {
            return ((ApiException) mOriginalException).getErrorCode();
        }
        return -1;
    }

    /**
     * Does nothing unless the cause is an ApiException; it does not touch mCodeEnum.
     */
    public void setCode(int errorCode) {
        if(mOriginalException instanceof ApiException){
            ((ApiException) mOriginalException).errorCode(errorCode);
        }
    }

    public AccountException setShowType(int showType) {
        this.mShowType = showType;
        return this;
    }

    public static Builder2 builder() {
        return new Builder2();
    }

    /**
     * Holds one exception instance from creation onward. build returns that same instance each
     * time, so builder calls made after build still change the exception already returned.
     */
    public static class Builder2 {

        private AccountException exception = new AccountException();

        public Builder2 showMessage(String showMessage) {
            exception.mShowMessage = showMessage;
            return this;
        }

        public Builder2 showType(int showType) {
            exception.mShowType = showType;
            return this;
        }

        public Builder2 exceptionCode(ExceptionCodeEnum codeEnum) {
            exception.mCodeEnum = codeEnum;
            return this;
        }

        public Builder2 cause(Throwable error) {
            exception.mOriginalException = error;
            return this;
        }

        public AccountException build() {
            return exception;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountException(");

        // Tracks whether a message was written, so the separator is added only before ShowType
        // when needed. With an empty message and type 2 the result is
        // "AccountException(ShowType:2)". With message "x" it is "AccountException(ShowMessage:x,
        // ShowType:2)".
        boolean allEmpty = true;
        if (!StringUtils.isEmpty((CharSequence) mShowMessage)) {
            allEmpty = false;
            sb.append("ShowMessage:").append(mShowMessage);
        }


        if (!allEmpty) {
            sb.append(", ");
        }
        sb.append("ShowType:").append(mShowType);

        if (mCodeEnum != null) {
            sb.append(", ").append("CodeEnum:").append(mCodeEnum);
        }

        if (mOriginalException != null) {
            sb.append(", ").append("OriginalException:").append(mOriginalException.toString());
        }

        sb.append(")");
        return sb.toString();
    }
}
