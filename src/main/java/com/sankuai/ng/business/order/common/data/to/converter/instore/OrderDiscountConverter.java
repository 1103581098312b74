/*
 * Builds a deal SDK Order from an in-store detail so that per-goods discount and coupon info can
 * be recomputed. It copies identity, goods, discounts, pays and base from the detail. It then
 * refreshes goods campaigns from discounts grouped by goods number, and goods coupon info from the
 * dish-voucher pays of a raw order that only carries the pays.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public class OrderDiscountConverter extends BaseConverter<OrderInStoreDetail, Order> {

    @Override
    protected Order fromInternal(@NotNull OrderInStoreDetail orderDetail) {
        LogHelper.info("business_order", "business_order=>获取优惠订单转换：" + orderDetail.toString());
        // The business type comes from the base, so the detail's base must be non-null here.
        Order targetOrder = new Order(orderDetail.getBase().getBusinessType());
        targetOrder.setOrderId(orderDetail.getOrderId());
        // A LinkedHashMap keeps the goods in the detail's order.
        LinkedHashMap<String, IGoods> goodsMap = new LinkedHashMap<String, IGoods>();
        if (!CollectionUtils.isEmpty(orderDetail.getGoods())) {
            for (IGoods good : orderDetail.getGoods()) {
                // A union-table detail keys goods by union UUID instead of UUID. Goods sharing a
                // key overwrite each other, and the last one wins.
                if (orderDetail.isUnionTableWithData()) { // 合单时候的单独处理
                    goodsMap.put(good.getUnionUuid(), good);
                } else {
                    goodsMap.put(good.getUUID(), good);
                }
            }
        }
        targetOrder.setGoods(goodsMap);

        targetOrder.setOrderVersion(orderDetail.getOrderVersion());
        targetOrder.setDiscounts(orderDetail.getDiscounts());
        targetOrder.setPoiId(orderDetail.getPoiId());
        targetOrder.setBase(orderDetail.getBase());
        targetOrder.setPays(orderDetail.getPays());

        // This raw order only holds the pays converted back to list form, which is what the
        // dish-voucher lookup below reads.
        com.sankuai.sjst.rms.ls.order.bo.Order rawOrder = new com.sankuai.sjst.rms.ls.order.bo.Order();
        rawOrder.setPays(ConverterFactory.getPayConverter().toList(orderDetail.getPays()));
        // Reads the discounts set above, so this call must stay after setDiscounts.
        targetOrder.refreshGoodsCampaign(OrderDiscountUtils.groupDetailsByGoodsNo(targetOrder.getDiscounts()));
        targetOrder.refreshGoodsCouponInfo(OrderDiscountUtils.getDishVoucherPayGoodsMap(rawOrder));

        targetOrder.setSubOrders(orderDetail.getSubOrders());
        targetOrder.setStaffs(orderDetail.getStaffs());
        targetOrder.setServiceFees(orderDetail.getServiceFees());
        return targetOrder;
    }

    @Override
    protected OrderInStoreDetail toInternal(@NotNull Order orderTO) {
        // Reverse conversion always throws.
        throw new UnsupportedOperationException("暂不支持从Order转化为OrderInStoreDetail");
    }
}
