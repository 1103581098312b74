package com.sankuai.sjst.rms.ls.discount.service.model;

import com.sankuai.sjst.rms.ls.discount.model.DiscountLimit;
import com.sankuai.sjst.rms.ls.discount.model.UserIdentify;

import lombok.Data;

/**
 * 一个优惠限量的已用量查询：按目标时间、用户身份查该优惠的限量规则已用了多少
 */
@Data
public class UsedLimitQuery {

    /**
     * 查询的目标时间
     */
    private Long targetDateTime;

    /**
     * 用户身份
     */
    private UserIdentify userIdentify;

    /**
     * 优惠限量
     */
    private DiscountLimit discountLimit;
}
