/*
 * Carries an order, its conflicting discount details and the discount limit usage as one parameter
 * object, with Lombok @Data accessors.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;

@Data
public class HandleConflictDiscountParam {
    private Order order;
    private List<ConflictDiscountDetailInfo> conflictDiscountList;
    private List<DiscountLimitUsed> discountLimitUsedList;

    public HandleConflictDiscountParam(Order order, List<ConflictDiscountDetailInfo> conflictDiscountList,
        List<DiscountLimitUsed> discountLimitUsedList) {
        this.order = order;
        this.conflictDiscountList = conflictDiscountList;
        this.discountLimitUsedList = discountLimitUsedList;
    }
    public HandleConflictDiscountParam(){}
}
