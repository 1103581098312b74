/*
 * Decides which price-change button the cart shows: an enabled discount button, a disabled one, or
 * a cancel button for an existing custom price or reduction. resolveDiscountType maps one goods
 * item to one of four codes, and buildItem turns a code into the item. getOperateItem chooses the
 * code from the temp-combo state, from multi-select (via DiscountGoodsPredicate over the checked
 * goods), or from the current goods. Every path returns a non-null item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 菜品让价策略：检测菜品让价操作的类型
 */

public class DiscountStrategy extends BaseOperateStrategy {

    /* 不可操作 */
    private static final int NONE = 0;
    /* 可打折 */
    private static final int HAS_DISCOUNT = 1;
    /* 已改价 */
    private static final int CANCEL_CUSTOM = -1;
    /* 已减价 */
    private static final int CANCEL_REDUCE = -2;

    public DiscountStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static DiscountStrategy create(OperateContext customDiscountParam) {
        return new DiscountStrategy(customDiscountParam);
    }

    /***************************菜品改价(折)********************************************/

    @Override
    public OperateItemVO getOperateItem() {

        // Inside a temp combo the discount button is always disabled.
        if(isInTempCombo()) {
            return buildItem(NONE); //临时套餐隐藏变价
        }
        if (isMultiSelectMode()) {
            // Multi-select never produces a cancel button, only HAS_DISCOUNT or NONE. So if every
            // checked item already has a custom price, the disabled discount button is shown.
            boolean isEnable = Stream.of(getCheckedGoods()).anyMatch(DiscountGoodsPredicate.of(this));
            return buildItem(isEnable ? HAS_DISCOUNT : NONE);
        }

        IGoods goods = customDiscountParam.getCurrentGoods();

        if(goods == null){
            return buildItem(NONE); //未点中商品，菜品折扣按钮不可点击
        }
        if(goods.isInnerDish()) {
            return buildItem(NONE); //内部菜品自动隐藏菜品折扣按钮
        }

        // Single-select can yield any of the four codes.
        return buildItem(resolveDiscountType(goods));
    }

    /**
     * CANCEL_REDUCE and CANCEL_CUSTOM both give an enabled OP_CANCEL_DISCOUNT and differ only in
     * name. NONE and HAS_DISCOUNT give OP_DISCOUNT, disabled or enabled, with smaller text. Any
     * other code falls into the enabled discount case through default.
     */
    private OperateItemVO buildItem(int finalSelect) {
        switch (finalSelect) {
            case CANCEL_REDUCE:
                return OperateItemVO.builder()
                        .type(1)
                        .enable(true)
                        .operation(OperationEnum.OP_CANCEL_DISCOUNT)
                        .name(getCancelReduceName())
                        .select(false)
                        .build();
            case CANCEL_CUSTOM:
                return OperateItemVO.builder()
                        .type(1)
                        .enable(true)
                        .operation(OperationEnum.OP_CANCEL_DISCOUNT)
                        .name(getCancelCustomName())
                        .select(false)
                        .build();
            case NONE:
                return OperateItemVO.builder()
                        .type(1)
                        .enable(false)
                        .operation(OperationEnum.OP_DISCOUNT)
                        .name(getDiscountName())
                        .select(false)
                        .smallerTextSize(true)
                        .build();
            case HAS_DISCOUNT:
            default:
                return OperateItemVO.builder()
                        .type(1)
                        .enable(true)
                        .operation(OperationEnum.OP_DISCOUNT)
                        .name(getDiscountName())
                        .smallerTextSize(true)
                        .select(false)
                        .build();

        }
    }

    /**
     * Dereferences goods at once, so the item must be non-null. getOperateItem checks this before
     * its single-select call.
     */
    final int resolveDiscountType(@OperateButtonNullable IGoods goods) {
        if (goods.getStatus() == GoodsStatusEnum.CANCEL) {
            return NONE; //已取消菜品不可打折
        }
        if (goods.isInnerDish()) {
            return NONE; //内部菜品自动隐藏菜品折扣按钮
        }
        // When the item has its own discount, only a CUSTOM-mode discount can give a cancel code;
        // any other mode falls through to NONE. Example: a CUSTOM discount with sub-mode
        // GOODS_REDUCE returns -2, which becomes a cancel button named by getCancelReduceName.
        OrderDiscount discount = getGoodsDiscount(goods);
        if (discount != null) {
            if ( discount.getDiscountMode() == DiscountMode.CUSTOM
            ) {
                if (discount.getSubModeValue() == CustomType.GOODS_CUSTOM.getValue()) {
                    return CANCEL_CUSTOM;
                } else if (discount.getSubModeValue() == CustomType.GOODS_REDUCE.getValue()) {
                    return CANCEL_REDUCE;
                } else {
                    return NONE;
                }
            }
        } else {
            // Without its own discount, an item is discountable only when it has no related
            // discounts. Example: related discounts present give NONE.
            if (CollectionUtils.isEmpty(getRelatedDiscounts(goods))) {
                return HAS_DISCOUNT;
            } else {
                return NONE;
            }
        }
        return NONE;
    }

}
