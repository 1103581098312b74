package com.sankuai.ng.business.order.common.data.vo.common;

import java.util.List;

/**
 * 订单详情中的一组菜品：标题、汇总文案和每行菜品。emptyFlag为1表示这一组没有菜品（只展示标题和“共0项”的汇总）。
 * 金额单位为分。
 */
public class GoodsContainerVO {
    public static final int FLAG_EMPTY = 1;

    /**
     * 1表示没有菜品
     */
    public int emptyFlag;
    public String title;
    /**
     * 例如“共3项，合计¥12.00”
     */
    public String summary;
    /**
     * 未退菜品的份数
     */
    public long goodsCount;
    /**
     * 菜品原价合计
     */
    public long goodsTotalPrice;
    /**
     * 展示的合计金额
     */
    public long totalPrice;
    /**
     * 每行菜品
     */
    public List<OrderIconInfo> goodsVos;
}
