/*
 * Builds the retreat button. Fast-food orders with no goods count may yield no item at all.
 * Selection mode enables retreat when any selected goods passes GoodsCheckPredicate. Otherwise the
 * current goods' status chooses between retreat and cancel-retreat. Returning null gives no item,
 * which differs from a disabled one.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 退菜
 *
 */
public class RetreatOperateStrategy extends BaseOperateStrategy {

    public RetreatOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static RetreatOperateStrategy create(OperateContext operateContext) {
        return new RetreatOperateStrategy(operateContext);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else if (operateContext.getOrderBusinessType() == OrderBusinessTypeEnum.FAST_FOOD && operateContext.getGoodsCount() <= 0) {
            // 快餐没有菜品不展示退菜按钮
            IGoods currentGoods = operateContext.getCurrentGoods();
            if (currentGoods == null) {
                return null;
            } else if (currentGoods.getStatus() == GoodsStatusEnum.TEMP) {
                return null;
            }
        }

        if (isSelectionMode()) {
            return buildItem(OperationEnum.OP_RETREAT, Stream.of(operateContext.getSelectedGoods())
                    .anyMatch(GoodsCheckPredicate.getInstance()));
        }
        IGoods currentGoods = operateContext.getCurrentGoods();
        // Outside selection mode the item stays disabled unless a current goods exists and the
        // page is in WAITING_CHECKOUT.
        if (currentGoods == null || ShoppingCartPageStateEnum.WAITING_CHECKOUT != getPageState()) {
            return createBuilder(OperationEnum.OP_RETREAT).enable(false).build();
        } else {
            OperationEnum buttonStatus = OperationEnum.OP_RETREAT;
            // Goods in any status other than ORDER or CANCEL keep these defaults, giving a
            // disabled retreat item.
            boolean enable = false;
            if (currentGoods.getStatus() == GoodsStatusEnum.ORDER) {
                buttonStatus = OperationEnum.OP_RETREAT;
                enable = GoodsHelper.canRetreatSubDish(currentGoods);
            } else if (currentGoods.getStatus() == GoodsStatusEnum.CANCEL) {
                // For cancelled goods the cancel-retreat item exists only when
                // ConfigUtil.isCanCancelReturn is true; otherwise no item is returned.
                if (!ConfigUtil.isCanCancelReturn()) {
                    return null;
                }
                buttonStatus = OperationEnum.OP_CANCEL_RETREAT;
                enable = GoodsHelper.canRetreatSubDish(currentGoods);
            }
            return buildItem(buttonStatus, enable);
        }
    }

    /**
     * Only the cancel-retreat variant takes its label from getOperateName; the retreat variant
     * keeps the builder's own name.
     */
    private OperateItemVO buildItem(OperationEnum buttonStatus, boolean enabled) {
        OperateItemVO.OperateItemVOBuilder builder = createBuilder(buttonStatus).enable(enabled);
        if (buttonStatus == OperationEnum.OP_CANCEL_RETREAT) {
            builder.name(getOperateName());
        }
        return builder.build();
    }

}
