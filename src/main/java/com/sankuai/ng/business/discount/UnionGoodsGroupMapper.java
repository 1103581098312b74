/*
 * Builds one discount info entity from one union goods group of custom discounts. It sums their
 * amounts, lists their numbers and collects the goods each discount excludes.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UnionGoodsGroupMapper implements Function {

    private final Order order;

    private UnionGoodsGroupMapper(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new UnionGoodsGroupMapper(order);
    }

    @Override
    public Object apply(Object entry) {
        Map.Entry<Object, List<OrderDiscount>> e = (Map.Entry<Object, List<OrderDiscount>>) entry;
        List<OrderDiscount> discountList = e.getValue();
        // Title, id, status and create time come from the first discount. Groups are built only
        // for keys that received a discount, so the list is never empty.
        DiscountInfoEntity.Builder builder = DiscountInfoHelper.newInfoBuilder(discountList.get(0));
        builder.setTotalDiscountAmount(Stream.ofNullable(discountList).mapToLong(CustomDiscountAmountMapper.getInstance()).sum());
        builder.setDiscountNos(Stream.ofNullable(discountList).map(CustomDiscountNoMapper.getInstance()).toList());
        builder.setDiscounts(discountList);
        List excludeGoodsList = new ArrayList<>();
        for (OrderDiscount discount : discountList) {
            // Concatenates the excluded goods of every discount in the group. Each detail is cast
            // to AbstractCustomDetail, so the group may only hold custom discounts.
            excludeGoodsList = CollectionUtils.concat(new List[]{excludeGoodsList, DiscountGoodsUtils.detailsToDiscountGoods(order, ((AbstractCustomDetail) discount.getDetail()).getNotDiscountGoodsList())});
        }
        builder.setExcludeGoods(excludeGoodsList);
        return builder.build();
    }
}
