/*
 * Turns calculator shared-relation check results into order-side CalculateSharedRelationResult
 * objects, either one at a time or as a list. The pay list is rebuilt against the order's existing
 * pays, and the shared relation entity is passed through unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.calculate.CalculateSharedRelationResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CalculateSharedRelationResultConverter {

    public static CalculateSharedRelationResult convertSharedRelationResult(Order order, CalculateCheckSharedRelationResult result){
        CalculateSharedRelationResult calculateSharedRelationResult = new CalculateSharedRelationResult();
        // The order's current pays go to the pay converter together with the calculated pay list.
        // The shared relation entity on the next line is set by reference, not converted.
        calculateSharedRelationResult.setOrderPayList(CalculatePayToOrderPayConverter.convertToOrderPay(order.getPays(), result.getOrderPayList()));
        calculateSharedRelationResult.setSharedRelationEntity(result.getSharedRelationEntity());
        return calculateSharedRelationResult;
    }

    /**
     * Null or empty input gives an empty, mutable list. Otherwise the output keeps the input
     * order, and each element is converted against the same order.
     */
    public static List<CalculateSharedRelationResult> convertSharedRelationResult(Order order, List<CalculateCheckSharedRelationResult> results){
        List<CalculateSharedRelationResult> rst = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results)) {
            for (CalculateCheckSharedRelationResult result : results) {
                rst.add(convertSharedRelationResult(order, result));
            }
        }
        return rst;
    }
}
