package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 匹配会员价参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MatchMemberPriceParam extends BaseDiscountParam {

    public MatchMemberPriceParam() {
    }

    /**
     * 构造
     * @param order order
     * @param createTime createTime
     * @param poiId poiId
     */
    public MatchMemberPriceParam(Order order, Date createTime, int poiId) {
        // Only the parent's order, time and poiId are set. This class adds no fields.
        super(order, createTime, poiId);
    }
}
