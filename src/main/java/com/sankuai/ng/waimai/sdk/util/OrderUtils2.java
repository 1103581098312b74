/*
 * Helpers for takeout order display that parse an "x"-prefixed quantity, sum side-item prices for
 * a dish, and shorten a full-width-comma-separated item name into a count summary.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

/**
 * 外卖订单相关Util
 */
public final class OrderUtils2 {

    private OrderUtils2() {
    }

    public static long parseQuantity(String quantity) {
        // Any value not starting with 'x' counts as one, so "x3" gives 3 and an unparseable tail
        // falls back to 1.
        if (StringUtils.isEmpty(quantity) || quantity.charAt(0) != 'x') {
            return 1L;
        }
        return NumberUtils.parseLongOrDefault(quantity.substring(1).trim(), 1L);
    }

    public static long calculateDishTotal(OrderDetailVO.Dish.DishInfo dishInfo) {
        if (CollectionUtils.isEmpty(dishInfo.sideItems)) {
            return 0;
        }
        long total = 0;
        for (OrderDetailTO.WmOrderDishItemTO item : dishInfo.sideItems) {
            // amountOnCombo is parsed as a float and then truncated by longValue, so "1.5" adds
            // the price only once.
            Float quantity = Float.parseFloat(item.amountOnCombo);
            total += item.price * quantity.longValue();
        }
        return total;
    }

    public static String formatDishSummary(int totalCount, String itemName) {
        if (!itemName.contains("，")) {
            return itemName;
        }
        // Only the second segment is kept: with totalCount 3, "a，b，c" becomes "共 3 项，b".
        return "共 " + totalCount + " 项，" + itemName.split("，", -1)[1];
    }
}
