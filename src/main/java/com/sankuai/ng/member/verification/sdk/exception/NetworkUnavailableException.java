/*
 * API exception whose constructor sets a fixed user-facing message asking the user to check the
 * network connection.
 */
package com.sankuai.ng.member.verification.sdk.exception;

import com.sankuai.ng.common.network.exception.ApiException;

public class NetworkUnavailableException extends ApiException {
    public NetworkUnavailableException() {
        errorMsg("网络连接异常，请检查网络");
    }
}
