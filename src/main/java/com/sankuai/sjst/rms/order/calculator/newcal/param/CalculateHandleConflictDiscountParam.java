package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 优惠互斥处理计算参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculateHandleConflictDiscountParam {

    /**
     * 当前计算中间态 订单
     */
    private CalculateOrderEntity calculateOrder;

    /**
     * 互斥优惠列表
     */
    private List<ConflictDiscountDetailInfo> conflictDiscountList;

    /**
     * 优惠限制使用信息列表
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

}
