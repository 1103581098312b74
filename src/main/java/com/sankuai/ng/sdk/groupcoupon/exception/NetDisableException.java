/*
 * ApiException subclass whose constructor sets a fixed network-connection error message through
 * errorMsg.
 */
package com.sankuai.ng.sdk.groupcoupon.exception;

import com.sankuai.ng.common.network.exception.ApiException;

public class NetDisableException extends ApiException {
        public NetDisableException() {
          super();
          errorMsg("网络连接异常，请检查网络");
        }
}
