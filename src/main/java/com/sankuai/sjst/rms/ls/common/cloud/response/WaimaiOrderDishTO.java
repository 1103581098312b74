package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 外卖订单菜品: one dish of a delivery order as the cloud gives it. Prices in fen.
 */
@Data
public class WaimaiOrderDishTO {
    private Long spuId;
    private Long skuId;
    private String foodName;
    private String foodProperty;
    private String spec;
    private String unit;
    private Long price;
    private Double quantity;
    private String cartId;
    private Double boxNum;
    private Long boxPrice;
}
