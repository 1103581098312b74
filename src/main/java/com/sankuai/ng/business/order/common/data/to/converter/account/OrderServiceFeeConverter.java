/*
 * Maps the account-side OrderServiceFee to the same-named bo OrderServiceFee, copying id, name,
 * count, price and extra. The integer valid flag becomes a boolean. The bo type is written fully
 * qualified because both classes share a simple name.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderServiceFee;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderServiceFeeConverter extends BaseConverter<OrderServiceFee, com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee> {

    @Override
    protected com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee fromInternal(@NotNull OrderServiceFee internal) {
        com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee result = new com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee();
        result.setOrderId(internal.getOrderId());
        result.setServiceFeeId(internal.getServiceFeeId());
        result.setName(internal.getName());
        result.setCount(internal.getCount());
        result.setTotalPrice(internal.getTotalPrice());
        // Only a valid value of exactly 1 gives true; 0, 2 or any other number gives false.
        result.setValid(internal.getValid() == 1);
        result.setExtra(internal.getExtra());
        return result;
    }

    @Override
    protected OrderServiceFee toInternal(@NotNull com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee external) {
        // Reverse conversion is not supported and always throws.
        throw new UnsupportedOperationException("暂不支持转化");
    }
}
