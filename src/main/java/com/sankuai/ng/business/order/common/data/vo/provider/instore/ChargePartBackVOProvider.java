/*
 * Builds an OrderChargePartBackVO from an in-store order detail: it copies the order id, version,
 * number and business date, then assembles one goods list. Current goods go through
 * ChargePartBackGoodsProvider, which returns a Pair whose first list is extended in place, first
 * with the current service fees converted by ServiceFeeVOProvider and then with the pair's second
 * collection.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Collection;
import java.util.List;

/**
 * @desc OrderInStoreDetail to ChargePartBackVO
 **/

public class ChargePartBackVOProvider implements DetailConverter<OrderInStoreDetail, OrderChargePartBackVO> {
    @Override
    public OrderChargePartBackVO convert(OrderInStoreDetail detail) {
        OrderChargePartBackVO chargePartBackVO = new OrderChargePartBackVO();
        chargePartBackVO.orderId = detail.getOrderId();
        chargePartBackVO.orderVersion = detail.getOrderVersion();
        chargePartBackVO.orderNo = detail.getOrderNo();
        chargePartBackVO.orderBusinessTime = detail.getBase().getBusinessDate();

        // Both providers come from ProviderFactory; the Pair hands the detail to the goods
        // provider together with its current goods.
        Pair goodsPair = ProviderFactory.getInstance(ChargePartBackGoodsProvider.class).convert(new Pair<OrderInStoreDetail, List<IGoods>>(detail, detail.getCurrentGoodsList()));

        List<OrderChargePartBackVO.Goods> goodsServiceFeeList = ProviderFactory.getInstance(ServiceFeeVOProvider.class).convert(detail.getCurrentShowServiceFee());

        // Service fees are appended before the pair's second collection, so the final order is
        // goods, then fees, then those extra entries.
        if (!EmptyUtils.isEmptyObject(goodsServiceFeeList)) {
            ((List) goodsPair.first).addAll(goodsServiceFeeList);
        }

        if (!EmptyUtils.isEmptyObject(goodsPair.second)) {
            ((List) goodsPair.first).addAll((Collection) goodsPair.second);
        }
        chargePartBackVO.goodsList = (List) goodsPair.first;
        return chargePartBackVO;
    }
}
