/*
 * Merges calculated sub-order entities back into trade SubOrder objects, matching each entity to
 * an original sub-order by orderId. A matched original is deep-copied and then overwritten with
 * the calculated base, discounts, pays and service fees. An unmatched entity starts from a new
 * SubOrder. The output follows the entity list's order, and originals with no matching entity are
 * left out.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.suborder;

import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base.CalculateBaseToOrderBaseConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.CalculateDiscountToOrderDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateSubOrderToTradeSubOrderConverter {

    public static List<SubOrder> convertToTradeSubOrder(List<CalculateSubOrderEntity> list, List<SubOrder> origin){
        // An empty or null calculated list returns an empty list, even when originals exist.
        if(CollectionUtils.isEmpty(list)){
            return new ArrayList<>();
        }

        // Original sub-orders are keyed by orderId; when two share an id, the later one wins.
        Map<String, SubOrder> originMap = new HashMap<>();
        List<SubOrder> subOrderList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(origin)){
            for(SubOrder subOrder: origin){
                originMap.put(subOrder.getOrderId(), subOrder);
            }
        }
        for(CalculateSubOrderEntity calculateSubOrderEntity: list){
            SubOrder subOrder = originMap.get(calculateSubOrderEntity.getOrderId());
            if(subOrder == null){
                subOrder = new SubOrder();
            } else {
                // The setters below act on the copy returned by deepCopy, not on the instance held
                // in origin.
                subOrder = subOrder.deepCopy();
            }
            subOrder.setBase(CalculateBaseToOrderBaseConverter.resumeToOrderBase(subOrder.getBase(), calculateSubOrderEntity.getBase()));
            subOrder.setDiscounts(CalculateDiscountToOrderDiscountConverter.resumeToOrderDiscount(subOrder.getDiscounts(), calculateSubOrderEntity.getDiscounts()));
            subOrder.setServiceFees(calculateSubOrderEntity.getServiceFees());
            // Keeps a non-empty existing id and otherwise takes the entity's id, so a new SubOrder
            // gets the entity id. Example: origin [A, B] with entities [B, C] gives [copy of B,
            // new C with id C].
            subOrder.setOrderId(StringUtil.isEmpty(subOrder.getOrderId()) ? calculateSubOrderEntity.getOrderId() : subOrder.getOrderId());
            subOrder.setPays(CalculatePayToOrderPayConverter.resumeToOrderPay(subOrder.getPays(), calculateSubOrderEntity.getPays()));
            subOrderList.add(subOrder);
        }
        return subOrderList;
    }

}
