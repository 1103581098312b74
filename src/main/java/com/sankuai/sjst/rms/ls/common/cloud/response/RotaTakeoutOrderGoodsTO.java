package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * rota外卖商品信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RotaTakeoutOrderGoodsTO {

    /**
     * 商品id
     */
    private Long spuId;

    /**
     * 商品skuId
     */
    private Long skuId;

    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 类目id
     */
    private Long cateId;

    /**
     * 重量
     */
    private Double weight;

    /**
     * 数量
     */
    private Integer count;

    /**
     * 外卖商品名称
     */
    private String name;

    /**
     * 总价
     */
    private Long totalPrice;

    /**
     * 收入
     */
    private Long income;

    /**
     * 外卖订单id
     */
    private String orderId;

    /**
     * 外卖商品id
     */
    private Long onlineSalesId;
}
