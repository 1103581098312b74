/*
 * Holds one item's stock count, deduction flag, takeaway stock cap and channel; the fields are
 * public as well as having Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class ScmStock {
    /**
     * 商品id
     */
    public long skuId;
    /**
     * 库存数量
     */
    public double stock;
    /**
     * 库存是否扣减
     */
    public boolean stockValidate;
    /**
     * 外卖库存上限
     */
    public double wmLimitStock;
    /**
     * 外卖渠道
     */
    public Integer channelCode;
}
