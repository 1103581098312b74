/*
 * Builds the deduction-staff button. It is always returned, and only its enabled flag varies. In
 * multi-select it is enabled if any selected item passes StaffDeductionGoodsPredicate. Otherwise
 * the current goods alone decides through GoodsHelper.hasDeductionStaff, which is the same check
 * the predicate applies.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 扣款员工策略：检测是否需要展示扣款员工
 */

public class DeductionStaffStrategy extends BaseOperateStrategy {

    public DeductionStaffStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        boolean enable;
        if (isMultiSelectMode()) {
            // A null selection becomes an empty stream, so the button is disabled.
            enable = Stream.ofNullable(customDiscountParam.getSelectedGoods()).anyMatch(StaffDeductionGoodsPredicate.getInstance());
        } else {
            IGoods goods = customDiscountParam.getCurrentGoods();
            enable = GoodsHelper.hasDeductionStaff(goods);
        }
        return itemBuilder(OperationEnum.OP_DEDUCTION_STAFF)
                .enable(enable)
                .build();
    }
}
