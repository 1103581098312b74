/*
 * Sentinel checks for stock quantities: a large constant marks unlimited stock, -1 was the older
 * unlimited marker, and a flag value enables overselling.
 */
package com.sankuai.sjst.rms.ls.goods.util;

/**
 * 库存处理工具类：是否无限库存、超卖
 */

public class StockQuantityUtil {

    public static final Double OLD_UNLIMIT_QUANTITY = -1.0;
    public static final Double UNLIMIT_QUANTITY = 1000000000.0;

    public static final Integer WAIMAI_MAX_STOCK = 10000;

    /**
     * The double is boxed and compared exactly, so only the exact sentinel counts as unlimited.
     */
    public static boolean isUnlimitQuantity(double quantity){
        return UNLIMIT_QUANTITY.equals(quantity);
    }

    public static boolean isOldUnlimitQuantity(double quantity){
        return OLD_UNLIMIT_QUANTITY.equals(quantity);
    }

    /**
     * Valid means present and not the current unlimited sentinel; the old -1 marker still counts
     * as valid.
     */
    public static boolean quantityValid(Double quantity){
        if (quantity == null){
            return false;
        }
        return !quantity.equals(UNLIMIT_QUANTITY);
    }

    public static boolean quantityInValid(Double quantity){
        return !quantityValid(quantity);
    }

    /**
     * A null quantity is read as unlimited stock.
     */
    public static Double getQuantity(Double quantity){
        if (quantity == null){
            return UNLIMIT_QUANTITY;
        }
        return quantity;
    }

    /**
     * Only the value 2 enables overselling; null or any other value disables it.
     */
    public static boolean isAllowOversold(Integer allowOversold){
        return allowOversold != null && allowOversold.equals(2);
    }

}
