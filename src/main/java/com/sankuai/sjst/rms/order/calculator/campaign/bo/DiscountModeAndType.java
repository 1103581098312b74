package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

/**
 * 优惠模式和优惠模型信息
 *
 */
@Data
public class DiscountModeAndType {

    /**
     * 优惠模式
     */
    private Integer mode;

    /**
     * 优惠类型
     */
    private Integer type;
}
