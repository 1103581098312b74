/*
 * Stateless singleton stream function that turns an OrderServiceFee into a DiscountGoods typed
 * SERVICE_FEE; a null input maps to null.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoodsType;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

final class ServiceFeeMapper implements Function {
    private static final ServiceFeeMapper INSTANCE = new ServiceFeeMapper();

    private ServiceFeeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        OrderServiceFee serviceFee = (OrderServiceFee) o;
        if (serviceFee == null) {
            return null;
        }
        // The fee id becomes the goods number as a string, and the cast narrows the count to int;
        // other builder fields keep their defaults. Example: id 12 gives goods number "12".
        return new DiscountGoods.Builder()
                .setGoodsNo(String.valueOf(serviceFee.getServiceFeeId()))
                .setGoodsName(serviceFee.getName())
                .setCount((int) serviceFee.getCount())
                .setDiscountTargetType(DiscountGoodsType.SERVICE_FEE)
                .build();
    }
}
