package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

/**
 * 优惠模型
 *
 */
@Data
public class DiscountModel {

    /**
     * 优惠模式
     */
    private int mode;

    /**
     * 优惠类型
     */
    private int type;

    /**
     * 优惠明细
     */
    private String detail;
}
