/*
 * Exception for failed remote goods calls; given only a message, it takes THRIFT_ERROR's code
 * 10004.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

public class GoodsRemoteException extends AbstractCouponException {

    public GoodsRemoteException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    public GoodsRemoteException(int code, String message) {
        super(code, message);
    }

    public GoodsRemoteException(ErrorCode code) {
        super(code);
    }
}
