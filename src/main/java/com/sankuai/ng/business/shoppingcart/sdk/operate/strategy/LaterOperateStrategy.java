/*
 * Builds the hold button, or the cancel-hold button for an item already held. Multi-select or a
 * null parameter object disables the button. In batch mode every batch item must pass
 * LaterGoodsPredicate. For a single item, retreated, struck and ordered-and-held items are
 * rejected. A TEMP item that is already held gets the cancel-hold button instead.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * @description: 挂菜
 */
public class LaterOperateStrategy extends BaseOperateStrategy {

    public LaterOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static LaterOperateStrategy create(OperateContext operateContext) {
        return new LaterOperateStrategy(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {

        if (this.customDiscountParam == null || isMultiSelect()) {
            return buildLaterItem(false);
        }
        if (isBatchOperate()) {
            // allMatch requires every item to qualify, so an empty batch gives an enabled button.
            return buildLaterItem(Stream.of(getBatchGoods())
                    .allMatch(LaterGoodsPredicate.of(this)));
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            // 无当前商品时不可用
            return buildLaterItem(false);
        }
        // && binds tighter than ||, so the ORDER test applies only to the held flag. A held item
        // that is not ORDER passes here and reaches the cancel-hold branch.
        if (goods.getStatus() == GoodsStatusEnum.ORDER && goods.isLaterFood() || goods.isRetreat() || goods.isStruck()) {
            // 已下单的挂起菜品、已退菜品及 struck 菜品不可挂
            return buildLaterItem(false);
        }
        // 已挂起的菜品展示解挂按钮
        if (goods.isLaterFood()) {
            // The cancel-hold item takes its label from inputText() and sets no enable flag.
            return buildCancelLaterItem();
        }
        // 其余菜品可挂
        return buildLaterItem(true);
    }

    /**
     * Package-private so LaterGoodsPredicate can reuse the same status rule.
     */
    final boolean isTempOrOrder(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP || goods.getStatus() == GoodsStatusEnum.ORDER;
    }

    private OperateItemVO buildCancelLaterItem() {
        return createItemBuilder(OperationEnum.OP_CANCEL_LATER).name(inputText()).build();
    }

    private OperateItemVO buildLaterItem(boolean enable) {
        return createItemBuilder(OperationEnum.OP_LATER).enable(enable).build();
    }
}
