/*
 * Coupon-first picker that marks the params with the coupon channel and verifies through
 * CouponPreVerifyPicker.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 团购券先核销后加菜
 */

public class CouponVerifyPicker extends BaseCommonVerifyPicker {

    public CouponVerifyPicker(PickGoodsParams params, PickStockGateway gateway) {
        super(params);
        // Mutates the caller's params before the pre-verify picker is built, so pickWithChannel
        // and updateSelectedCount see COUPON_VERIFICATION; null params throw here.
        params.setPickChannel(PickChannel.COUPON_VERIFICATION);
        verifyPicker = new CouponPreVerifyPicker(params, gateway);
    }

    @Override
    protected void onVerifyError(Throwable error) {

        LogHelper.error(getLogTag(), "团购券先核销加菜校验失败", error);
    }

    @Override
    protected String getLogTag() {
        return "CouponVerifyPicker";
    }
}
