/*
 * Entry points for merging an order's current, ls and org copies and for combining a placement
 * result with a discount conflict result, each returning an OrderMergeResult. A static set names
 * two goods extra keys.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.order.bo.DiscountConflictHandleResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeResult;

import java.util.HashSet;
import java.util.Set;

/**
 * 订单合并util
 */
public class OrderMergeUtils {
    /**
     * Double-brace initialisation: an anonymous HashSet subclass filled with
     * "tempPrinterConfigIds" and "unitId" when the class loads.
     */
    private static Set<String> goodsExtraKeySet = new HashSet<String>() {
        {
            add("tempPrinterConfigIds");
            add("unitId");
        }
    };

    public static OrderMergeResult mergeOrder(Order currentOrder, Order lsOrder, Order orgOrder) {
        OrderMergeResult mergeResult = new OrderMergeResult();


        return mergeResult;
    }

    /**
     * Returns the same place instance it receives, so the caller keeps working on that object.
     */
    public static OrderMergeResult mergeResult(OrderMergeResult place, DiscountConflictHandleResult handle,
                                               Order currentOrder, Order lsOrder) {

        return place;
    }
}
