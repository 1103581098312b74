/*
 * Decides whether an item may take a discount, a price change or a gift. Cancelled items and inner
 * dishes are rejected. An item with an existing discount passes only if that discount is custom
 * and not a gift. An item with no discount passes only when it has no pay details.
 */
package com.sankuai.ng.business.shoppingcart.sdk.specifications;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * @dest: 打折，改价，赠菜的检查规则
 */
public class CustomDiscountSpecification extends BaseGoodsSpecification {
    public CustomDiscountSpecification(Order order) {
        super(order);
    }

    @Override
    public boolean isSatisfiedBy(IGoods goods) {
        if(goods.getStatus() == GoodsStatusEnum.CANCEL){
            return false;
        }

        // 内部菜品不满足
        if (goods.isInnerDish()) {
            return false;
        }

        OrderDiscount discount = getDiscount(goods);
        // 已有优惠时，仅非赠菜的自定义优惠满足
        if (discount != null) {
            // A custom non-gift discount returns true here, before the pay-detail check, so such
            // an item passes even when it has pay details.
            if (discount.getDiscountMode() == DiscountMode.CUSTOM) {
                return discount.getSubModeValue() != CustomType.GOODS_PRESENT.getValue();
            }
            return false;
        }

        // 已支付 不满足
        if (!CollectionUtils.isEmpty(getPayDetails(goods))) {
            return false;
        }
        return true;
    }
}
