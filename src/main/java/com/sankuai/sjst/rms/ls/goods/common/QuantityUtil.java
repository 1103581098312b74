/*
 * Helpers for stock quantities that use -1.0 as the marker for an unlimited quantity and treat
 * null the same way. getRemainQuantity combines a configured quantity with a remaining quantity by
 * applying the same validity check to each.
 */
package com.sankuai.sjst.rms.ls.goods.common;

public class QuantityUtil {

    /**
     * 不限量的quantity
     */
    public static final Double UNLIMIT_QUANTITY = -1.0;

    /**
     * 判断quantity设置是否合法
     *
     * @param quantity
     * @return
     */
    public static boolean quantityValid(Double quantity) {
        // Compared with Double.equals, so only exactly -1.0 counts as unlimited; other negative
        // values are reported valid.
        return !(quantity == null || quantity.equals(UNLIMIT_QUANTITY));
    }

    /**
     * 判断quantity设置是否非法
     *
     * @param quantity
     * @return
     */
    public static boolean quantityInValid(Double quantity) {
        return !quantityValid(quantity);
    }

    /**
     * quantity为空时返回不限量，否则原样返回
     *
     * @param quantity
     * @return
     */
    public static Double getQuantity(Double quantity) {
        return quantity == null ? QuantityUtil.UNLIMIT_QUANTITY : quantity;
    }

    /**
     * 获取剩余份数
     *
     * @param quantity
     * @param remainQuantity
     * @return
     */
    public static double getRemainQuantity(Double quantity, Double remainQuantity) {
        boolean quantityValid = quantityValid(quantity);
        boolean remainQuantityValid = quantityValid(remainQuantity);
        // If neither value is limited, the result is unlimited. If only one is limited, that one
        // is returned. E.g. quantity null with remaining 5.0 gives 5.0, and quantity 10.0 with
        // remaining 3.0 gives 3.0 through getMin.
        if (!quantityValid && !remainQuantityValid) {
            return UNLIMIT_QUANTITY;
        } else if (quantityValid && !remainQuantityValid) {
            return quantity;
        } else if (!quantityValid && remainQuantityValid) {
            return remainQuantity;
        }

        return getMin(quantity, remainQuantity);
    }

    private static double getMin(Double quantity, Double remainQuantity) {
        // Equal values return quantity. Both arguments are unboxed, so they must be non-null,
        // which getRemainQuantity ensures by checking validity first.
        return (quantity > remainQuantity ? remainQuantity : quantity);
    }

}
