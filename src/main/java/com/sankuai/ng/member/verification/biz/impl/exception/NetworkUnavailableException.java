/*
 * ApiException whose no-argument constructor sets a fixed network-connection error text through
 * errorMsg.
 */
package com.sankuai.ng.member.verification.biz.impl.exception;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 网络不可用异常
 *
 */
public class NetworkUnavailableException extends ApiException {
    public NetworkUnavailableException() {
        super();
        errorMsg("网络连接异常，请检查网络");
    }
}
