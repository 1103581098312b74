package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

/**
 * 外卖菜品的加料。DishItem.copy copies all eight fields by hand, so a field added here is lost in
 * copies unless it is added there too.
 */
@Keep
public class AcceptOrderItemFeedTO {
    /**
     * 加料no
     */
    public String no;
    /**
     * 加料名称
     */
    public String name;
    /**
     * 加料数量，可为小数
     */
    public Double count;
    /**
     * 加料加价，单位：分
     */
    public Long price;
    /**
     * 是否称重
     */
    public Boolean isWeight;
    /**
     * 加料sku
     */
    public Long skuId;
    /**
     * 实付价格，单位：分
     */
    public Long actualPrice;
    /**
     * 加料状态
     */
    public Integer status;
}
