/*
 * Carries the input for auto-applying special-price campaigns: the order, the time to check
 * against, and the limited-quantity usage records.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 自动击中特价活动的入参
 *
 */
@Data
@NoArgsConstructor
@ToString
public class AutoApplySpecialPriceParam {
    /**
     * 订单信息
     */
    private Order order;
    /**
     * 检查时间
     */
    private Date checkTime;

    /**
     * 限量使用详情
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * Assigns the three references directly, without copying the list.
     */
    public AutoApplySpecialPriceParam(Order order, Date checkTime,
            List<DiscountLimitUsed> discountLimitUsedList) {
        this.order = order;
        this.checkTime = checkTime;
        this.discountLimitUsedList = discountLimitUsedList;
    }
}
