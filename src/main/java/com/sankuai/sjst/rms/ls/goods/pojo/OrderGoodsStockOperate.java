package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

/**
 * 更新订单的库存过程中使用的pojo
 *
 **/
@Data
public class OrderGoodsStockOperate {
    /**
     * skuId
     */
    private Long skuId;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 商品编号
     */
    private String goodsNo;

    /**
     * 商品售卖数额
     */
    private Double count;

    /**
     * 渠道标识
     */
    private Integer channelCode;

}
