/*
 * Result of a base-info lookup that holds either an appId with a trade number or an ApiException,
 * depending on which constructor built it.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.exception.ApiException;

@Keep
public class GetPayBaseInfoResp {
    /**
     * 支付appid
     */
    private int appId;

    /**
     * 订单id
     */
    private long tradeno;

    /**
     * 异常信息
     */
    private ApiException exception;

    /**
     * The exception stays null in this form.
     */
    public GetPayBaseInfoResp(int appId, long tradeno) {
        this.appId = appId;
        this.tradeno = tradeno;
    }

    /**
     * appId and tradeno stay 0 here, so a non-null getException is what marks this form.
     */
    public GetPayBaseInfoResp(ApiException apiException) {
        this.exception = apiException;
    }

    public int getAppId() {
        return appId;
    }

    public long getTradeno() {
        return tradeno;
    }

    public ApiException getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "GetPayBaseInfoResp{" +
                "appId=" + appId +
                ", tradeno=" + tradeno +
                ", exception=" + exception +
                '}';
    }
}
