/*
 * Converts sub-orders between the transfer type and the deal SDK bean. Reading builds a new bean,
 * hands the base, discounts, pays and staffs to converters from ConverterFactory, and copies
 * service fees through ServiceFeeUtils. Writing sets only the base, order id and service fees on a
 * new sub-order, so discounts, pays and staffs stay empty on the transfer side.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;

import org.jetbrains.annotations.NotNull;

public class SubOrderConverter extends BaseConverter<SubOrder, com.sankuai.ng.deal.data.sdk.bean.order.SubOrder> {
    @Override
    protected com.sankuai.ng.deal.data.sdk.bean.order.SubOrder fromInternal(@NotNull SubOrder inputText) {
        return toBeanSubOrder(inputText);
    }

    @Override
    protected SubOrder toInternal(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.SubOrder inputText) {
        return toSubOrder(inputText);
    }

    /**
     * TO 转 bean
     */
    protected com.sankuai.ng.deal.data.sdk.bean.order.SubOrder toBeanSubOrder(@NotNull SubOrder subOrder) {
        com.sankuai.ng.deal.data.sdk.bean.order.SubOrder order = new com.sankuai.ng.deal.data.sdk.bean.order.SubOrder();
        // A null base is skipped rather than passed to the item converter, so the bean's base
        // stays unset.
        if (subOrder.getBase() != null) {
            order.setBase(ConverterFactory.getOrderItemConverter().from(subOrder.getBase()));
        }
        order.setOrderId(subOrder.getOrderId());
        order.setDiscountList(ConverterFactory.getDiscountConverter().fromList(subOrder.discounts));
        order.setPayList(ConverterFactory.getPayConverter().fromList(subOrder.pays));
        order.setStaffs(ConverterFactory.getOrderPayConverter().fromList(subOrder.staffs));
        order.setServiceFees(ServiceFeeUtils.copyFees(subOrder.getServiceFees()));
        return order;
    }

    /**
     * bean 转TO
     */
    protected SubOrder toSubOrder(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.SubOrder order) {
        SubOrder subOrder = new SubOrder();
        // Uses the same null guard as the reading side, with the base going back through the item
        // converter's to direction.
        if (order.getBase() != null) {
            subOrder.setBase(ConverterFactory.getOrderItemConverter().to(order.getBase()));
        }
        subOrder.setOrderId(order.getOrderId());
        subOrder.setServiceFees(ServiceFeeUtils.copyFees(order.getServiceFees()));
        return subOrder;
    }
}
