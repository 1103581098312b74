/*
 * Converts trade SubOrder objects into calculator sub-order entities, one entity per sub-order in
 * the same order. Base, discounts and pays are handed to their own converters.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.suborder;

import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base.OrderBaseToCalculateBaseConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.OrderDiscountToCalculateDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.OrderPayToCalculatePayConverter;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeSubOrderToCalculateSubOrderConverter {
    public static List<CalculateSubOrderEntity> convertToCalculateSubOrder(List<SubOrder> original){
        List<CalculateSubOrderEntity> result = new ArrayList<>();
        // Null or empty input yields an empty mutable list.
        if(CollectionUtils.isEmpty(original)){
            return result;
        }

        for(SubOrder subOrder: original){
            CalculateSubOrderEntity calculateSubOrder = new CalculateSubOrderEntity();
            // The orderId carried here is the key CalculateSubOrderToTradeSubOrderConverter later
            // uses to match entities back to their original SubOrder.
            calculateSubOrder.setOrderId(subOrder.getOrderId());
            calculateSubOrder.setBase(OrderBaseToCalculateBaseConverter.convertToCalculateOrder(subOrder.getBase()));
            calculateSubOrder.setDiscounts(OrderDiscountToCalculateDiscountConverter.convertToCalculateDiscount(subOrder.getDiscounts()));
            calculateSubOrder.setPays(OrderPayToCalculatePayConverter.convertToCalculatePay(subOrder.getPays()));
            // Service fees are set by reference with no conversion, in this direction and in the
            // reverse converter.
            calculateSubOrder.setServiceFees(subOrder.getServiceFees());
            result.add(calculateSubOrder);
        }

        return result;
    }

}
