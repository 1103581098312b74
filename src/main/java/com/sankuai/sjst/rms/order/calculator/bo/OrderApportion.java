package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;

import java.util.Map;

/**
 * 订单的按照比例摊分后的信息
 */
@Data
public class OrderApportion {

    /**
     * 各商品的摊分信息
     */
    private Map<String, GoodsApportion> goodsApportionMap;
    
    /**
     * 服务费摊分金额
     */
    private long serviceFeeApportion;
    
}
