/*
 * Carries an order into an original-price restore with its usable discount limits, plus a list
 * that collects discount numbers failing hour or weekday limits during calculation.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * The no-args constructor leaves order, discountLimitUsedList and errorDiscountNOs null, so
 * readers must check for null before use.
 */
@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RestoreOriginalPriceParam {

    Order order;

    /**
     * 当前订单可用 limit 信息 即 orderLimit 与 limitCycle 均满足的 limitUsed
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * 还原原价后，计算中发现时间限制不满足的优惠单列表
     * 这里的时间限制和超出餐厅活动设置的时间限制不一样
     * 餐厅设置时间限制，排除当前时间未到达活动/过了活动时间
     * 这里的时间限制，指 活动配置小时/周次的限制
     */
    List<String> errorDiscountNOs;
}
