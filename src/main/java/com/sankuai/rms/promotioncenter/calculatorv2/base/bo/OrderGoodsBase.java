package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;

/**
 * @description: 订单商品基本信息
 */
@Data
public class OrderGoodsBase {

    /**
     * 订单编号
     */
    private String no;

    /**
     * 接单时间
     */
    private long orderTime;
}
