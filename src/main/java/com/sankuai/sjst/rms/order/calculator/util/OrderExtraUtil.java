/*
 * Reads and writes values kept in extra JSON strings. getVipCardTypeId fetches one key from an
 * order's extra, and setComboSubAddPrice copies each goods line's positive combo add price into
 * that line's own extra.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单extra信息提取
 *
 */
public class OrderExtraUtil {

    private static final String COMBO_ADD_PRICE = "comboAddPrice";

    public static String getVipCardTypeId(String orderExtra) {
        // Returns the stored value's toString, so a numeric id comes back in textual form; a
        // missing key gives null.
        Object o = ExtraUtils.getExtra(orderExtra, "vipCardTypeId");
        if (o != null) {
            return o.toString();
        }
        return null;
    }

    public static void setComboSubAddPrice(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return;
        }
        for (OrderGoods orderGoods : order.getGoods()) {
            // Lines with a zero or negative add price are left alone. Other keys already in the
            // extra are kept, and an existing comboAddPrice entry is overwritten.
            if (orderGoods.getComboAddPrice() > 0) {
                Map<String, Object> extraMap = GsonUtil.json2Map(orderGoods.getExtra(), Object.class);
                if (CollectionUtils.isEmpty(extraMap)) {
                    extraMap = new HashMap<>();
                }
                extraMap.put(COMBO_ADD_PRICE, orderGoods.getComboAddPrice());
                String newExtra = GsonUtil.t2Json(extraMap);
                orderGoods.setExtra(newExtra);
            }
        }
    }
}
