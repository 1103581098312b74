/*
 * Decides the present button for the cart. getOperateItem picks a mode from the order lock, the
 * selection mode and the current goods, and buildItem turns that mode into an item. Per goods,
 * getGoodsMode yields hidden (a disabled present item), cancel (a cancel-present item labelled
 * with the operation name) or shown. In selection mode the button is shown when at least one
 * selected item maps to MODE_SHOWN.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.annotations.NonNull;

/**
 * 赠送
 **/
public class PresentOperateStrategy extends BaseOperateStrategy {
    /**
     * MODE_SHOWN is package-visible so PresentGoodsPredicate can compare against it. buildItem
     * treats any value other than hidden or cancel as shown.
     */
    private static final int MODE_HIDDEN = 0;
    private static final int MODE_CANCEL = -1;
    static final int MODE_SHOWN = 1;

    public PresentOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static PresentOperateStrategy create(OperateContext operateContext) {
        return new PresentOperateStrategy(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else if (isOrderLocked()) {
            return buildItem(MODE_HIDDEN);
        } else if (isSelectionMode()) {
            // A selected item in cancel mode does not count here. Selecting only goods that are
            // already presented gives a disabled present item, not a cancel item.
            return buildItem(Stream.of(getSelectedItems()).anyMatch(PresentGoodsPredicate.create(this)) ? MODE_SHOWN : MODE_HIDDEN);
        } else {
            IGoods currentGoods = operateContext.getCurrentGoods();
            if (currentGoods == null) {
                return buildItem(MODE_HIDDEN);
            } else if (isExcluded(currentGoods)) {
                return buildItem(MODE_HIDDEN);

            } else {
                return buildItem(getGoodsMode(currentGoods));
            }
        }
    }

    private OperateItemVO buildItem(int mode) {
        switch (mode) {
            case MODE_HIDDEN:
                return createBuilder(OperationEnum.OP_PRESENT)
                        .enable(false).build();
            case MODE_CANCEL:
                return createBuilder(OperationEnum.OP_CANCEL_PRESNT).name(getOperateName()).build();
            default:
                return createBuilder(OperationEnum.OP_PRESENT).build();
        }
    }

    final int getGoodsMode(@NonNull IGoods currentGoods) {
        // Inner dishes and cancelled goods are ruled out before any discount lookup.
        if (currentGoods.isInnerDish()) {
            return MODE_HIDDEN;
        }
        if (currentGoods.getStatus() == GoodsStatusEnum.CANCEL) {
            return MODE_HIDDEN;
        }

        OrderDiscount discount = findOrderDiscount(currentGoods);
        // A custom discount whose sub-mode equals GOODS_PRESENT offers cancel, any other custom
        // discount still allows present, and a non-custom discount hides it.
        if (discount != null) {
            if (discount.getDiscountMode() == DiscountMode.CUSTOM) {
                if (discount.getSubModeValue() == CustomType.GOODS_PRESENT.getValue()) {
                    return MODE_CANCEL;
                } else {
                    return MODE_SHOWN;
                }
            }
            return MODE_HIDDEN;
        }
        // With no discount, present is offered only when getSubItems is empty. For example, goods
        // with two sub items gets MODE_HIDDEN.
        return CollectionUtils.isEmpty(getSubItems(currentGoods)) ? MODE_SHOWN : MODE_HIDDEN;
    }
}
