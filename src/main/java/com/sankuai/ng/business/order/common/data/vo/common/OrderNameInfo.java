/*
 * Name-area state for one order row: label, icon types, expand flags, sub-order count and trade
 * mark. buildExpandText formats the toggle label from expanded and subOrderCount; for example, 3
 * collapsed sub-orders give 展开子单(3个), and 3 expanded ones give 收起子单(3个).
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.constants.annotation.DrawableType;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderNameInfo {
    public String orderName;
    @DrawableType
    public List<Integer> drawIconTypes = new ArrayList<>();
    public boolean expandable;
    public boolean expanded;

    public boolean subOrder;//是否为子单
    public int subOrderCount;//订单中子单数量
    public String tradeMark;

    public String buildExpandText() {
        return OrderFormatUtils.formatString(expanded ?
                        "收起子单(%1$d个)" : "展开子单(%1$d个)",
                subOrderCount);

    }
}
