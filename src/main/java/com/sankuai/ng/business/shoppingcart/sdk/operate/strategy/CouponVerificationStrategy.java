/*
 * Builds the coupon-verification button only when the business config enables coupon verification;
 * otherwise it returns null. The button is disabled only while the cart page is in
 * WAITING_CHECKOUT. When PayHelper reports group-buy basic enabled, the item carries type 7;
 * otherwise the builder's default type is kept.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

public class CouponVerificationStrategy extends BaseOperateStrategy{

    public CouponVerificationStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (!BusinessConfigHelper.isCouponVerifyEnabled()) {
            return null;
        }

        // Example: the PICK_GOODS state gives an enabled button; WAITING_CHECKOUT gives a button
        // that is shown but disabled.
        boolean enable = customDiscountParam.getPageState() != ShoppingCartPageStateEnum.WAITING_CHECKOUT;
        OperateItemVO.OperateItemVOBuilder builder = itemBuilder(OperationEnum.OP_COUPON_VERIFICATION).enable(enable);
        if (PayHelper.isGroupBuyBasicEnabled()) {
            return builder.type(7).build();
        }
        return builder.build();
    }
}
