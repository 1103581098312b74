/*
 * Marks a buy-now request as safe mode and sends it under the API name "buynowsafe", with the same
 * parameters as BuyNowRequest.
 */
package com.sankuai.pay.model.request;

public class BuyNowSafeRequest extends BuyNowRequest {
    public BuyNowSafeRequest(BuyNowRequest.BuyNowParams buyNowParams) {
        super(buyNowParams);
    }

    @Override
    protected boolean isSafeMode() {
        return true;
    }

    @Override
    protected String getApiName() {
        return "buynowsafe";
    }
}
