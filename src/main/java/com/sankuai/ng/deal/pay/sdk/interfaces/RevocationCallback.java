/*
 * Callback that receives the outcome of a revocation, with its type, the query request and
 * response, any error, the elapsed duration and the order.
 */
package com.sankuai.ng.deal.pay.sdk.interfaces;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

/**
 * 撤销结果回调
 */
public interface RevocationCallback {
    void onRevocationResult(IPayOperation.RevocationType revocationType, PayQueryReq payQueryReq, PayQueryResp poiAddResult, Throwable throwable, long duration, Order order);
}
