package com.sankuai.sjst.rms.order.calculator.member.coupon.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.util.List;

/**
 * 减会员券的结果
 */
@Data
public class SubtractionMemberCouponResult {
    /**
     * 计算后的 order
     */
    private Order order;

    /**
     * 删除的券 id 列表
     */
    private List<Long> deletedCouponIdList;
}
