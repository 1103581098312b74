/*
 * Holds the state of one batch promotion calculation: the original order, which is final and so
 * gets no setter and is fixed when built, the calculated order, the discount details and the
 * default check time.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
public class BatchCalculatePromotionContext {

    private final OrderInfo originalOrder;

    private OrderInfo calculatedOrder;

    private List<CommonDiscountDetail> promotionDetailList;

    private Date defaultCheckTime;

    /**
     * True only when both orders are set and at least one discount detail exists; a null or empty
     * detail list fails the check.
     */
    public boolean isValid(){
        return originalOrder != null && calculatedOrder != null && !CollectionUtils.isEmpty(promotionDetailList);
    }

}
