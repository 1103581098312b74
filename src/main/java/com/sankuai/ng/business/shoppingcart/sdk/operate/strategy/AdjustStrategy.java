/*
 * Decides whether the cart shows the adjust button. The button appears only when the adjust
 * feature is switched on, the order is a fast-food order, the context's goods count is zero or
 * below, and adjustment is not disabled in the context. When shown it is always enabled; in every
 * other case getOperateItem returns null, so the button is hidden rather than disabled.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 调整
 */
public class AdjustStrategy extends BaseOperateStrategy {
    public AdjustStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static AdjustStrategy create(OperateContext customDiscountParam) {
        return new AdjustStrategy(customDiscountParam);
    }


    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        // All four conditions must hold, and a single false one hides the button instead of
        // greying it out.
        if (AdjustOrderUtils.isAdjustEnabled()
                && customDiscountParam.getOrderBusinessType() == OrderBusinessTypeEnum.FAST_FOOD
                && customDiscountParam.getGoodsCount() <= 0
                && !customDiscountParam.isAdjustDisabled()) {
            // The view event is reported only on the path that returns the button.
            CartReportHelper.reportView("b_eco_viv7q0v7_mv");
            return buildItem(true);
        }
        return null;

    }

    protected OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_ADJUST)
                .enable(enable)
                .build();
    }
}
