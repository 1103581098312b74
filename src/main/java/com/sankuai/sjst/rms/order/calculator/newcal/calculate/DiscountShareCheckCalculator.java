/*
 * Checks whether the discounts and payments on the order may be combined, using
 * DiscountSharedCheckUtils. On failure it turns each conflicting shared-relation rule into a
 * result entry that lists the pays involved. On success nothing is written to the result.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 优惠共享校验
 **/
public class DiscountShareCheckCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        CalculateCheckSharedRelationUseDiscountResult calculateCheckSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getCalculateOrder());
        // When the check passes, the result's shared-relation list is left as it was.
        if (!calculateCheckSharedRelationUseDiscountResult.isSuccess()) {
            List<CalculateCheckSharedRelationResult> calculateCheckSharedRelationResultList = new ArrayList<>();
            Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap = calculateCheckSharedRelationUseDiscountResult.getConflictRelationMap();
            // An empty conflict map still leaves an empty, non-null list set on the result after a
            // failed check.
            if (CollectionUtils.isNotEmpty(conflictRelationMap)) {
                // One entry is made per conflicting rule, in the map's key iteration order; each
                // entry keeps the pay list mapped to that rule.
                for (SharedRelationEntity key : conflictRelationMap.keySet()) {
                    CalculateCheckSharedRelationResult calculateCheckSharedRelationResult = new CalculateCheckSharedRelationResult();
                    calculateCheckSharedRelationResult.setSharedRelationEntity(key);
                    calculateCheckSharedRelationResult.setOrderPayList(conflictRelationMap.get(key));
                    calculateCheckSharedRelationResultList.add(calculateCheckSharedRelationResult);
                }
            }
            result.setCalculateCheckSharedRelationResultList(calculateCheckSharedRelationResultList);
        }
        return;
    }
}
