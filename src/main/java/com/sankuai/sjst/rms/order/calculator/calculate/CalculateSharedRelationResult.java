/*
 * Holds one conflicting discount-sharing relation with the payments tied to it;
 * DiscountShareCheckCalculator builds one per conflict.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 算价结果
 */
@ToString
public class CalculateSharedRelationResult {

    /**
     * 优惠分摊引导信息
     */
    @Getter
    private SharedRelationEntity sharedRelationEntity;

    /**
     * 优惠分摊引导的多笔支付信息
     */
    @Getter
    private List<OrderPay> orderPayList;

    public void setOrderPayList(List<OrderPay> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public void setSharedRelationEntity(SharedRelationEntity sharedRelationEntity) {
        this.sharedRelationEntity = sharedRelationEntity;
    }


}
