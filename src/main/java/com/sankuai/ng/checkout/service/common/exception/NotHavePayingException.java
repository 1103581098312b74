/*
 * Marker ApiException subtype with no fields or constructors of its own.
 */
package com.sankuai.ng.checkout.service.common.exception;

import com.sankuai.ng.common.network.exception.ApiException;

public class NotHavePayingException extends ApiException {
}
