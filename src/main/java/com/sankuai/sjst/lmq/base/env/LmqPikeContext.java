/*
 * Supplies the broker, merchant number, login token and app code for building a connection
 * context, plus a request invoker.
 */
package com.sankuai.sjst.lmq.base.env;

import com.sankuai.sjst.lmq.base.pike.IPikeIoTInvoker;
import com.sankuai.sjst.lmq.base.pike.PikeIoTBroker;

public interface LmqPikeContext {

    PikeIoTBroker getPikeIoTBroker();

    String getMerchantNo();

    String getLoginToken();

    int getAppCode();

    IPikeIoTInvoker getPikeIoTInvoker();
}
