/*
 * Carries an order's consumed money, split into main and gift parts, plus points text.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class OrderTradePropertyInfoDTO {

    /**
     * 主要消费金额
     */
    private Long mainConsumeMoney;

    /**
     * 赠送消费金额
     */
    private Long giftConsumeMoney;

    /**
     * 使用积分文案
     */
    private String usePointsNumTxt;

    /**
     * 增加积分文案
     */
    private String giftPointsNumTxt;


}
