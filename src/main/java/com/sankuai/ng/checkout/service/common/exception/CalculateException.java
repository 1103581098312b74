/*
 * Calculation failure, created with the refresh-checkout flag set and the handled flag clear.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * @description 算价异常
 */
public class CalculateException extends PayBaseException {

    public CalculateException(final String message) {
        super(message, true, false);
    }

}
