/*
 * Holds the inputs for one auto-apply discount run: the order to calculate, the time used to check
 * validity, the share-group model, and the discount limits already used. Lombok @Data supplies
 * getters and setters.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 自动应用优惠参数
 */
@Data
public class CalculateAutoApplyDiscountParam {
    /**
     * 计算订单
     */
    private CalculateOrderEntity calculateOrderEntity;
    /**
     * 验证使用时间
     */
    private Date checkTime;
    /**
     * 分组模型
     */
    private UpdateShareGroupParam allSharedGroupParam;
    /**
     * 优惠营销额度
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    public CalculateAutoApplyDiscountParam() {
    }

    /**
     * Stores each argument by reference with no null checks, so the caller's list stays shared
     * with this object.
     */
    public CalculateAutoApplyDiscountParam(CalculateOrderEntity calculateOrderEntity, Date checkTime, UpdateShareGroupParam allSharedGroupParam, List<DiscountLimitUsed> discountLimitUsedList) {
        this.calculateOrderEntity = calculateOrderEntity;
        this.checkTime = checkTime;
        this.allSharedGroupParam = allSharedGroupParam;
        this.discountLimitUsedList = discountLimitUsedList;
    }
}
