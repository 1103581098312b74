/*
 * Converts a list of order service fees into goods entries for the charge part back view. Valid
 * fees are built into goods and grouped by whether they are percentage fees. The groups are then
 * merged so that non-percentage fees come first and percentage fees last.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 服务费 to 统一的商品VO
 **/
public class ServiceFeeVOProvider implements DetailConverter<List<OrderServiceFee>, List<OrderChargePartBackVO.Goods>> {

    @Override
    public List<OrderChargePartBackVO.Goods> convert(List<OrderServiceFee> serviceFeeList) {
        final List<OrderChargePartBackVO.Goods> goodsList = new ArrayList<>();
        // A null input list yields an empty list through ofNullable, and invalid fees are dropped
        // before building.
        com.annimon.stream.Stream.ofNullable(serviceFeeList).filter(ServiceFeeValidPredicate.getInstance()).map(ServiceFeeGoodsFunction.create(this)).groupBy(PercentServiceFeeFunction.getInstance()).forEach(ServiceFeeGroupConsumer.create(goodsList));
        return goodsList;
    }

    @NotNull
    final OrderChargePartBackVO.Goods buildServiceFeeGoods(OrderServiceFee serviceFee) {
        OrderChargePartBackVO.Goods goods = new OrderChargePartBackVO.Goods();
        goods.goodsNo = serviceFee.no;
        goods.name = serviceFee.name;
        goods.price = serviceFee.totalPrice;
        goods.isServiceFee = true;
        // Without a rule, the percentage flag is left at the Goods default.
        if (serviceFee.rule != null) {
            goods.isPercentServiceFee = ServiceFeeTypeEnum.isPercentageType(serviceFee.rule.getType());
        }
        return goods;
    }
}
