/*
 * Builds an in-store refund detail from an order. It copies ids and raw service fees directly, and
 * delegates goods, discounts, base, payments, sub-orders and staff to factory converters. Goods
 * come from the refund goods converter, and once the lists are filled a helper maps goods with
 * discounts. The transfer, invoice and shared-table flags come from the base, and each is false
 * when the base is null.
 */
package com.sankuai.ng.business.order.common.data.to.converter.refund;

import com.sankuai.ng.business.order.common.data.to.converter.instore.helper.CalculateHelper;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.constants.enums.InvoiceStatusEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import org.jetbrains.annotations.NotNull;

/**
 * 堂食退款单 orderBO转OrderInStoreDetail
 */
public class OrderInStoreRefundConverter extends BaseConverter<Order, OrderInStoreDetail> {

    @Override
    protected OrderInStoreDetail fromInternal(@NotNull Order from) {
        OrderInStoreDetail to = new OrderInStoreDetail();
        to.setOrderId(from.getOrderId());
        to.setOrderVersion(from.getOrderVersion());
        // 堂食订单商品单的实现不同
        to.setGoods(ConverterFactory.getConverter(GoodsInStoreRefundConverter.class).from(from));
        to.setDiscounts(ConverterFactory.getDiscountConverter().fromList(from.getDiscounts()));
        to.setPoiId(from.getPoiId());
        to.setBase((OrderBase) ConverterFactory.getOrderItemConverter().from(from.getBase()));
        to.setPays(ConverterFactory.getPayConverter().fromList(from.getPays()));
        to.setServiceFees(from.getServiceFees());
        // Only a transfer flag of exactly 1 counts as transferred; for example, 0 or 2 gives
        // false.
        to.setTransferTable(from.base != null && from.base.getTransferTableFlag() == 1);
        to.setSubOrders(ConverterFactory.getOrderDiscountConverter().fromList(from.getSubs()));
        to.setStaffs(ConverterFactory.getOrderPayConverter().fromList(from.getStaffs()));
        // Runs after goods and discounts are set on the detail, since it receives them only
        // through that object.
        CalculateHelper.mapGoodsWithDiscount(to);
        // Any invoice status other than NOT's code, including unknown codes, marks the order as
        // invoiced.
        to.setInvoiced(from.getBase() != null && from.getBase().invoice != InvoiceStatusEnum.NOT.getCode().intValue());
        // Only a share-table value of exactly 1 sets the flag; any other value leaves it false.
        to.setShareTable(from.getBase() != null && from.getBase().shareTable == 1);
        return to;
    }

    @Override
    protected Order toInternal(@NotNull OrderInStoreDetail from) {
        // Only order-to-detail conversion is supported; calling the reverse direction always
        // throws.
        throw new UnsupportedOperationException("暂不支持从OrderDetail转化为OrderDetailTO");
    }
}
