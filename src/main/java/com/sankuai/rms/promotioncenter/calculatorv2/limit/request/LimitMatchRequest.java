/*
 * Carries the input for matching limits: the order, the limit conditions to check against it and a
 * point in time, with a validity check over the first two.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.request;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.Limit;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Setter
@Getter
@Builder
@ToString
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
public class LimitMatchRequest {
    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    /**
     * 限制条件列表
     */
    @Builder.Default
    private List<Limit> limitList = Lists.newArrayList();

    /**
     * 时间节点
     */
    private Date checkTime;

    /**
     * orderInfo 和 limitList 都不能为null*/
    public Boolean isValid(){
        // Only the order and the list are checked, so checkTime may be null and an empty list
        // still counts as valid.
        return orderInfo != null && limitList != null;
    }

}
