/*
 * Checked exception carrying a numeric code and message, built either from an EPassportRmsCodeEnum
 * constant or by wrapping another Throwable; both constructors are private, so the static build
 * methods are the only way to create one.
 */
package com.sankuai.sjst.ecom.epassport.rms.exception;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;

/**
 * epassport 异常类
 *
 */

public class EPassException extends Exception {

    private String message;

    private int code;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    private EPassException(EPassportRmsCodeEnum eprce) {
        this.message = eprce.getMessage();
        this.code = eprce.getCode();
    }

    /**
     * Wrapping leaves code at 0 and message null, and because getMessage is overridden it returns
     * null rather than the cause's message.
     */
    private EPassException(Throwable e) {
        super(e);
    }

    public static EPassException build(EPassportRmsCodeEnum eprce) {
        return new EPassException(eprce);
    }

    public static EPassException build(Throwable e) {
        return new EPassException(e);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("code", code)
                .add("message", message)
                .toString();
    }
}
