/*
 * Holds the inputs for one auto-apply special-price run: the order, the validity-check time, and
 * the discount limits already used. Unlike the discount variant, it has no share-group model.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 自动应用特价参数
 */
@Data
public class CalculateAutoApplySpecialPriceParam {
    /**
     * 计算订单
     */
    private CalculateOrderEntity calculateOrderEntity;
    /**
     * 验证使用时间
     */
    private Date checkTime;

    /**
     * 优惠营销额度
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * Argument order is order, time, then limits, and each is stored as given, with no copy or
     * null check.
     */
    public CalculateAutoApplySpecialPriceParam(CalculateOrderEntity calculateOrderEntity, Date checkTime, List<DiscountLimitUsed> discountLimitUsedList) {
        this.calculateOrderEntity = calculateOrderEntity;
        this.checkTime = checkTime;
        this.discountLimitUsedList = discountLimitUsedList;
    }

    public CalculateAutoApplySpecialPriceParam() {
    }

}
