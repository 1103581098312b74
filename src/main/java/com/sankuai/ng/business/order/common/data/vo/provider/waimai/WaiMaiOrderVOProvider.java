/*
 * Builds the full takeaway order view by running one detail through the section converters
 * obtained from ProviderFactory. Each converter result is stored in its own field of the view. The
 * order id and order base are copied directly.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiOrderVO;

public class WaiMaiOrderVOProvider implements DetailConverter<OrderWaiMaiDetail, WaimaiOrderVO> {

    @Override
    public WaimaiOrderVO convert(OrderWaiMaiDetail detail) {
        WaimaiOrderVO vo = new WaimaiOrderVO();
        vo.orderKey = detail.getOrderId();
        // Each converter receives the same detail object, so one converter's result does not feed
        // into another.
        vo.itemList = ProviderFactory.getInstance(WaiMaiGoodsProvider.class).convert(detail);
        vo.orderList = ProviderFactory.getInstance(OrderListProvider.class).convert(detail);

        vo.contact = ProviderFactory.getInstance(WaimaiOrderLogProvider.class).convert(detail);
        vo.detail = ProviderFactory.getInstance(OrderWaiMaiVOProvider.class).convert(detail);
        vo.extra = ProviderFactory.getInstance(WaiMaiDeliveryVOProvider.class).convert(detail);
        vo.payment = ProviderFactory.getInstance(WmPayRefundProvider.class).convert(detail);
        vo.baseInfo = ProviderFactory.getInstance(WaiMaiFeeDetailVOProvider.class).convert(detail);
        vo.shipment = ProviderFactory.getInstance(WaimaiVOProvider.class).convert(detail);
        vo.invoices = ProviderFactory.getInstance(WaimaiInvoiceInfoProvider.class).convert(detail);
        // This slot holds the operation log view, and it may be null when the order has no logs.
        vo.deliveryInfo = ProviderFactory.getInstance(WaiMaiOpLogVOProvider.class).convert(detail);
        vo.orderBase = detail.getOrderBase();
        // Refund rows come back as an empty list, never null, when there are none.
        vo.refundOrders = ProviderFactory.getInstance(RefundOrderInfoVOProvider.class).convert(detail);
        return vo;
    }
}
