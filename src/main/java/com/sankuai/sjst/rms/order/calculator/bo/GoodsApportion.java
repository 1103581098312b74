/*
 * Lombok holder of one goods item's apportioned amounts (goods share, attribute share and total)
 * as longs, plus an absolute creation timestamp.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;

@Data
public class GoodsApportion {

    /**
     * 商品编号
     */
    private String goodsNo;

    /**
     * 商品分到的商品价
     */
    private long goodsApportionPrice;

    /**
     * 分到的特征价
     */
    private long attrApportionPrice;

    /**
     * 总的分摊金额
     */
    private long totalApportionPrice;

    /**
     * 创建的绝对时间戳
     */
    private long createdTime;
}
