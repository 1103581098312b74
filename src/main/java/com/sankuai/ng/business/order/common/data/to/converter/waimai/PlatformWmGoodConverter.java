/*
 * Maps one partially refunded platform takeout item onto a refund dish line, copying its name,
 * original price, count and refund amount.
 */
package com.sankuai.ng.business.order.common.data.to.converter.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.refund.DishItem;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.PartRefundGoodInfoTO;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class PlatformWmGoodConverter extends BaseConverter<PartRefundGoodInfoTO, DishItem> {
    @Override
    protected DishItem fromInternal(@NotNull PartRefundGoodInfoTO from) {
        DishItem to = new DishItem();
        // Dish type is fixed for every item, and the item is never treated as sold by weight.
        to.setDishType(1);
        // The platform SKU fills both the item number and the SKU field.
        to.setItemNo(from.platformSku);
        to.setPlatformSku(from.platformSku);
        to.setName(from.foodName);
        to.setPrice(from.originFoodPrice);
        to.setQuantity(from.count);
        // The quantity text prefixes the count with x; for example, a count of 3 gives "x3".
        to.setQuantityStr(String.format("x%s", from.count));
        // Actual price carries the refund price, not the original food price.
        to.setActualPrice(from.refundPrice);
        to.setWeight(false);
        return to;
    }

    @Override
    protected PartRefundGoodInfoTO toInternal(@NotNull DishItem from) {
        return null;
    }
}
