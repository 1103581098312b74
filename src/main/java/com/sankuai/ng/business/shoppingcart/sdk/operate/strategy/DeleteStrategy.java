/*
 * Decides the delete button's state. For a missing context it returns a disabled item rather than
 * null. Checks run in this order: context, waiting checkout in single-goods or combo mode,
 * operation lock, multi-select, then the current goods. In the last step only a TEMP item that is
 * not an inner dish can be deleted. The only null result comes from temp-goods-only mode with a
 * non-TEMP item selected.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 删除策略：检测是否需要展示时机
 */

public class DeleteStrategy extends BaseOperateStrategy {

    public DeleteStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static DeleteStrategy create(OperateContext customDiscountParam) {
        return new DeleteStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        OperateItemVO.OperateItemVOBuilder builder = itemBuilder(OperationEnum.OP_DELETE);

        if (customDiscountParam == null) {
            return builder.enable(false).build();
        }
        // Both page-state checks disable the button while waiting for checkout, before the lock or
        // the selection is looked at.
        if (isSingleGoodsMode() && ShoppingCartPageStateEnum.WAITING_CHECKOUT == getCartPageState()) { //临时套餐详情页不能进行任何编辑操作
            return itemBuilder(OperationEnum.OP_DELETE).enable(false).build();
        }
        if (isComboMode() && ShoppingCartPageStateEnum.WAITING_CHECKOUT == getCartPageState()) { //临时套餐详情页不能进行任何编辑操作
            return builder.enable(false).build();
        }

        // The lock is checked before multi-select, so a locked cart stays disabled even when tags
        // are selected.
        if (customDiscountParam.isOperationLocked()) {
            return builder.enable(false).build();

        } else if (customDiscountParam.isMultiSelect()) {
            // In multi-select, enablement depends only on whether any tags exist, not on the
            // status of the selected goods.
            boolean enable = !CollectionUtils.isEmpty(customDiscountParam.getTags());
            return builder.enable(enable).build();
        }

        IGoods goods =  customDiscountParam.getCurrentGoods();

        if (customDiscountParam == null || goods == null) {
            return builder.enable(false).build();//没有选中商品时不能操作
        }

        if ((customDiscountParam.isTempGoodsOnly()) && (goods != null && goods.getStatus() != GoodsStatusEnum.TEMP)) {
            return null;
        }

        // Outside temp-goods-only mode, a non-TEMP item gets a disabled button, whereas the check
        // above hides it in that mode.
        if (customDiscountParam.getCurrentGoods().getStatus() != GoodsStatusEnum.TEMP) {
            return builder.enable(false).build();
        }

        // Example: a TEMP item that is not an inner dish gives an enabled button. A TEMP inner
        // dish falls through to the disabled item below.
        if (!customDiscountParam.getCurrentGoods().isInnerDish() && goods.getStatus() == GoodsStatusEnum.TEMP) {
            return builder.enable(true).build();
        }

        return builder.enable(false).build();
    }
}
