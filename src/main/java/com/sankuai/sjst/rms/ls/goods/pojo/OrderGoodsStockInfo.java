package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 订单商品库存信息
 **/
@Data
@ToString
@NoArgsConstructor
public class OrderGoodsStockInfo {

    /**
     * skuId
     */
    private Long skuId;

    /**
     * 剩余库存数量
     */
    private Double remainQuantity;

    /**
     * 餐次ID
     */
    private Long mealId;

    /**
     * 当前餐次ID
     */
    private Long mealTime;

    /**
     * 真实剩余库存
     */
    private Double realRemainQuantity;

    /**
     * 渠道号
     */
    private Integer channelCode;

    /**
     * 商品预集活动Id
     */
    private Long onlineSalesId;
}
