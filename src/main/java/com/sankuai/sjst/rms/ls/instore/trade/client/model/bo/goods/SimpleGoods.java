package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.goods;

import lombok.Data;

/**
 * 包装商品
 *
 */
@Data
public class SimpleGoods {
    /**
     * 包装商品id
     */
    private String no;
    /**
     * 父商品id
     */
    private String parentNo;
    /**
     * 商品名
     */
    private String name;
    /**
     * 类型
     */
    private Integer type;

}
