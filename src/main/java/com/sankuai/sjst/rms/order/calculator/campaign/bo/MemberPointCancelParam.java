/*
 * Bundles an order with the pay numbers of member point deduction payments; payNoList is a Set, so
 * duplicate pay numbers collapse into one.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Set;

@Data
@EqualsAndHashCode
@ToString
public class MemberPointCancelParam {

    private Order order;

    /**
     * 会员积分扣减支付单号集合
     */
    private Set<String> payNoList;
}
