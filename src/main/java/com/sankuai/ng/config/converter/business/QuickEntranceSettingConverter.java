/*
 * Converts the quick-entrance display setting into OrderOperationOptions, turning five numeric
 * switches into booleans for refund, payment detail, two kinds of meal delivery and sold out.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderOperationOptions;
import com.sankuai.rmsconfig.config.thrift.model.business.QuickEntranceSettingTO;

/**
 * 订单操作（快捷入口显示）转换器
 *
 */
final class QuickEntranceSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((QuickEntranceSettingTO) source);
    }

    public final OrderOperationOptions toDomain(QuickEntranceSettingTO to) {
        // Each of the five getters is compared with 1 independently; for example refund 1, sold
        // out 0 and the rest 1 gives every flag true except sold out.
        return new OrderOperationOptions.OrderOperationOptionsBuilder()
                .setOrderRefund(to.getOrderRefund() == 1)
                .setPaymentDetail(to.getPaymentDetail() == 1)
                .setWaiMaiMealDelivery(to.getWaiMaiMealDelivery() == 1)
                .setSelfWaiMaiMealDelivery(to.getSelfWaiMaiMealDelivery() == 1)
                .setSoldOut(to.getSoldOut() == 1)
                .build();
    }

}
