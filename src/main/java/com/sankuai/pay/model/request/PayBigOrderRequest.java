/*
 * Sends the same BuyNowParams payload as BuyNowRequest to payBigOrder instead of buynow, and
 * overrides the base class's isSafeMode hook to return true.
 */
package com.sankuai.pay.model.request;

/**
 * 大订单支付请求
 */
public class PayBigOrderRequest extends BuyNowRequest {


    public PayBigOrderRequest(BuyNowParams buyNowParams) {
        super(buyNowParams);
    }

    @Override
    protected boolean isSafeMode() {
        return true;
    }

    @Override
    protected String getApiName() {
        return "payBigOrder";
    }

}
