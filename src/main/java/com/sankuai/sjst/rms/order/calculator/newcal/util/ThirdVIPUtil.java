/*
 * Reports whether a payment, or any valid payment in a list, uses one of two third-party CRM pay
 * types: stored value or points. hasThirdVIPAssertByCalculatePay first drops payments that
 * CalculatePayUtil.filterInvalidOrderPay treats as invalid. It then checks each remaining payment
 * with isThirdVIPAssert and returns at the first match.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 三方Vip相关
 *
 **/
public class ThirdVIPUtil {

    public static boolean hasThirdVIPAssertByCalculatePay(List<CalculatePayEntity> calculatePayEntities) {
        List<CalculatePayEntity> actualCalculatePayEntities = CalculatePayUtil.filterInvalidOrderPay(calculatePayEntities);
        // When no payment survives the filter, for example all were invalid, the answer is false.
        if(CollectionUtils.isEmpty(actualCalculatePayEntities)){
            return false;
        }
        for(CalculatePayEntity calculatePayEntity:actualCalculatePayEntities){
            if(isThirdVIPAssert(calculatePayEntity)){
                return true;
            }
        }
        return false;
    }

    public static boolean isThirdVIPAssert(CalculatePayEntity calculatePayEntity) {
        // Only THIRD_CRM_STORE_PAY and THIRD_CRM_POINT_PAY match; every other pay type returns
        // false.
        return calculatePayEntity.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()||calculatePayEntity.getPayType()==PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode();
    }
}
