/*
 * Assembles the full in-store order detail view by running one converter per section and copying
 * raw order data next to the results. Each converter is fetched from ProviderFactory.getInstance
 * by its class and given the same order object; the on-account section gets only the order's
 * on-account part. The summary converter depends on the order source, and some sections, such as
 * customer info and remark, are filled only under a condition.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.onaccount.OnAccountOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public class OrderInStoreDetailProvider
        implements DetailConverter<OrderInStoreDetail, OrderDetailVO> {

    @Override
    public OrderDetailVO convert(OrderInStoreDetail order) {
        OrderDetailVO vo = new OrderDetailVO();
        vo.orderId = order.getOrderId();
        vo.orderVersion = order.getOrderVersion();
        vo.orderListVO = ProviderFactory.getInstance(OrderInStoreListProvider.class).convert(order);
        vo.extraList = ProviderFactory.getInstance(OrderItemsProvider.class).convert(order);
        vo.orderTypeInfo = ProviderFactory.getInstance(InStoreDetailVoProvider.class).convert(order);
        vo.sectionList = ProviderFactory.getInstance(OrderTableProvider.class).convert(order);
        // This converter receives only the on-account sub-object, not the whole order, so it
        // cannot read other order data.
        vo.reportInfo = ProviderFactory.getInstance(InStoreOnAccountProvider.class).convert(order.getOnAccount());
        vo.tableInfo = ProviderFactory.getInstance(PayInfoVOProvider.class).convert(order);
        vo.goodsItems = ProviderFactory.getInstance(OrderHistoryConverter.class).convert(order);
        vo.couponList = ProviderFactory.getInstance(StrikeHistoryConverter.class).convert(order);
        vo.payDetails = ProviderFactory.getInstance(BackReasonHistoryProvider.class).convert(order);
        vo.discounts = order.getDiscounts();

        // Customer info stays unset unless the order has in-store vip info, so it may be null in
        // the result.
        if (OrderFormatUtils.hasInStoreVipInfo(order)) {
            vo.customerInfo = ProviderFactory.getInstance(InStoreVipConverter.class).convert(order);
        }


        // Third-party applet orders get their summary from InStoreOrderConverter; every other
        // source uses OrderBaseInfoProvider.
        if (order.getBase().getSource() == OrderSourceEnum.THIRD_APPLET) {
            vo.orderSummary = ProviderFactory.getInstance(InStoreOrderConverter.class).convert(order);
        } else {
            vo.orderSummary = ProviderFactory.getInstance(OrderBaseInfoProvider.class).convert(order);
        }
        vo.adjustOrders = order.adjustOrder;
        vo.invoiceInfos = ProviderFactory.getInstance(InvoiceInfoVOProvider.class).convert(order);
        vo.bookInfo = ProviderFactory.getInstance(BookInfoConverter.class).convert(order);
        // This is null when the order has no operate logs, because OperateLogProvider returns null
        // in that case.
        vo.orderExtra = ProviderFactory.getInstance(OperateLogProvider.class).convert(order);
        vo.banquetInfo = ProviderFactory.getInstance(BanquetVOProvider.class).convert(order);
        vo.tagList = order.getExceptionPayList();
        vo.orderBase = order.getBase();
        vo.refundInfo = ProviderFactory.getInstance(RefundInfoVOProvider.class).convert(order);
        // Only on-account order details supply a local id for remark; for any other order, remark
        // is left unset.
        if (order instanceof OnAccountOrderDetail) {
            vo.remark = ((OnAccountOrderDetail) order).localId;
        }
        // An order linked to a main order reports the main order's id as tradeNo; otherwise it
        // uses its own id.
        vo.tradeNo = order.getMainOrder() != null ? order.getMainOrder().getOrderId() : order.getOrderId();
        vo.orderPays = order.getPays();
        vo.goods = order.getGoods();
        vo.refundOrderInfo = ProviderFactory.getInstance(RefundInfoProvider.class).convert(order);
        return vo;
    }
}
