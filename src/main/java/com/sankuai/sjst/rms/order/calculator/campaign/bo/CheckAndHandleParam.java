/*
 * Holds the order, the share-group update parameter and discount-limit usage records for a check
 * step, with no base class, so no date or org id travels with it.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor takes the order, the share-group parameter, then the limit list, in the
 * order the fields are declared.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckAndHandleParam {

    private Order order;

    /**
     * 共享组更新参数
     */
    private UpdateShareGroupParam allSharedGroupParam;

    private List<DiscountLimitUsed> discountLimitUsedList;
}
