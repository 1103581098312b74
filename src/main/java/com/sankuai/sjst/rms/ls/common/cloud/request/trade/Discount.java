package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

import lombok.Data;

/**
 * 订单优惠
 */
@Data
public class Discount {

    //活动名称
    String name;

    //优惠模式
    Integer mode;

    //活动类型
    Integer type;

    //优惠金额
    Long discountAmount;

    //额外信息
    String extra;

    //活动详情
    String detail;
}
