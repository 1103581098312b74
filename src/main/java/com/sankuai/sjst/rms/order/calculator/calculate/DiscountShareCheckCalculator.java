/*
 * Checks the order's discount-sharing relations against its payments and, when the check fails,
 * reports each conflicting relation with its payments on the result. The order is read from the
 * param, and the result list is left untouched when the check succeeds. Each conflict map key
 * becomes one CalculateSharedRelationResult holding that key and its payment list.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠分摊金额校验
 */
public class DiscountShareCheckCalculator implements ICalculator {
    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());

        // 判断是否冲突校验成功
        if (!checkSharedRelationUseDiscountResult.isSuccess()) {
            // A failed check always leaves a list on the result, empty if no conflict map came
            // back.
            List<CalculateSharedRelationResult> calculateSharedRelationResultList = new ArrayList<>();

            // 多个支付方式分摊线的映射
            Map<SharedRelationEntity, List<OrderPay>> sharedRelationEntityListMap = checkSharedRelationUseDiscountResult.getConflictRelationMap();
            if (CollectionUtils.isNotEmpty(sharedRelationEntityListMap)) {

                // Output order follows the map's key iteration.
                for (SharedRelationEntity sharedRelationEntity : sharedRelationEntityListMap.keySet()){
                    CalculateSharedRelationResult calculateSharedRelationResult = new CalculateSharedRelationResult();
                    // 分摊线
                    calculateSharedRelationResult.setSharedRelationEntity(sharedRelationEntity);
                    // 支付方式
                    calculateSharedRelationResult.setOrderPayList(sharedRelationEntityListMap.get(sharedRelationEntity));
                    calculateSharedRelationResultList.add(calculateSharedRelationResult);
                }
            }
            result.setCalculateSharedRelationResultList(calculateSharedRelationResultList);
        }
    }

}
