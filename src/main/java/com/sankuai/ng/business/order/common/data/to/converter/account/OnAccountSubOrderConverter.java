/*
 * Converts one SubOrderTO into an OnAccountSubOrder returned as a SubOrder. The base is always
 * converted, while service fees, discounts, pays and logs are set only when their input lists are
 * non-empty; otherwise those fields keep the defaults of a new OnAccountSubOrder. The reverse
 * conversion throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.SubOrderTO;
import com.sankuai.ng.business.order.common.data.to.converter.instore.helper.OrderPayUtils;
import com.sankuai.ng.business.order.common.data.to.onaccount.OnAccountSubOrder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OnAccountSubOrderConverter extends BaseConverter<SubOrderTO, SubOrder> {

    @Override
    protected SubOrder fromInternal(@NotNull SubOrderTO param) {
        OnAccountSubOrder subOrder = new OnAccountSubOrder();
        subOrder.setBase(ConverterFactory.getConverter(OrderBaseConverter.class).from(param.getOrderBase()));
        // The sub order id is the base's local id as text, not its numeric server id.
        subOrder.setOrderId(String.valueOf(param.getOrderBase().getLocalId()));

        if (!CollectionUtils.isEmpty(param.getServiceFees())) {
            subOrder.setServiceFees(ConverterFactory.getConverter(OrderServiceFeeConverter.class).fromList(param.getServiceFees()));
        }

        if (!CollectionUtils.isEmpty(param.getDiscountList())) {
            subOrder.setmOrderDiscounts(ConverterFactory.getConverter(OrderDiscountConverter.class).fromList(param.getDiscountList()));
            // Both discount fields end up holding the same converted list.
            subOrder.setDiscountList(subOrder.getmOrderDiscounts());
        }

        if (!CollectionUtils.isEmpty(param.getPayList())) {
            // Pays pass through OrderPayUtils.filterGroupOnFailed before conversion, the same way
            // the detail converter handles its pay list.
            subOrder.setPayList(ConverterFactory.getConverter(OrderPayConverter.class).fromList(OrderPayUtils.filterGroupOnFailed(param.getPayList())));
        }

        if (!CollectionUtils.isEmpty(param.getLogs())) {
            subOrder.setOrderOperatorHistory(ConverterFactory.getConverter(OrderLogConverter.class).fromList(param.getLogs()));
        }
        return subOrder;
    }

    @Override
    protected SubOrderTO toInternal(@NotNull SubOrder param) {
        throw new UnsupportedOperationException("暂不支持从SubOrder转化为LS的SubOrderTO");
    }

}
