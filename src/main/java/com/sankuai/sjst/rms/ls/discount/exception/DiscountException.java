/*
 * Unchecked exception whose message and code both come from an Errors constant.
 */
package com.sankuai.sjst.rms.ls.discount.exception;

public class DiscountException extends RuntimeException {

    private int code;

    public DiscountException(Errors errors, String keyWord) {
        super(errors.out(keyWord));
        this.code = errors.getCode();
    }

    public int getCode() {
        return code;
    }
}
