/*
 * A stateless ApiException subtype that callers tell apart only by its type.
 */
package com.sankuai.ng.member.verification.biz.pay.exception;

import com.sankuai.ng.common.network.exception.ApiException;

public class NetDisableException extends ApiException {
}
