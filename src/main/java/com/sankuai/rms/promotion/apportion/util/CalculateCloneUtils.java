/*
 * Produces copies of orders, pays and apportion items for the calculation to work on. Orders and
 * pays are copied with deepCopy and items with clone. A null order, pay or item gives null, and a
 * null or empty item list gives a new empty list.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

@SuppressWarnings({"unused", "Duplicates"})
public class CalculateCloneUtils {

    /**
     * 复制订单对象，防止修改原对象
     *
     * @param order 订单
     * @return 原订单的复制对象
     */
    public static Order cloneOrder(Order order) {
        return order == null ? null : order.deepCopy();
    }

    /**
     * 复制订单支付对象，防止修改原对象
     *
     * @param orderPay 订单支付对象
     * @return 原订单支付对象的复制对象
     */
    public static OrderPay cloneOrderPay(OrderPay orderPay) {
        return orderPay == null ? null : orderPay.deepCopy();
    }

    /**
     * 复制分摊条目，防止修改原对象
     *
     * @param item 分摊条目
     * @return 分摊条目的复制对象
     */
    public static CalculateApportionItem clone(CalculateApportionItem item) {
        if (item == null) {
            return null;
        }
        try {
            // A CloneNotSupportedException is swallowed and reported as null, so callers must
            // handle a null copy as well as a null input.
            return item.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * 分摊条目列表的复制，防止修改原数据
     *
     * @param calculateApportionItemList 分摊条目列表
     * @return 分摊条目列表的复制
     */
    public static List<CalculateApportionItem> clone(List<CalculateApportionItem> calculateApportionItemList) {
        List<CalculateApportionItem> calculateApportionItems = Lists.newArrayList();
        // If any element fails to clone, the items already copied are discarded and an empty list
        // is returned rather than a partial copy.
        try {
            if (CollectionUtils.isEmpty(calculateApportionItemList)) {
                return Lists.newArrayList();
            }
            for (CalculateApportionItem calculateApportionItem : calculateApportionItemList) {
                calculateApportionItems.add(calculateApportionItem.clone());
            }
            return calculateApportionItems;
        } catch (CloneNotSupportedException e) {
            return Lists.newArrayList();
        }
    }

}
