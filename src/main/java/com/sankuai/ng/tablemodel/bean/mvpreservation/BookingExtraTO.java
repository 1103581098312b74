/*
 * Holds one pre-order dish type value and exposes no accessors.
 */
package com.sankuai.ng.tablemodel.bean.mvpreservation;

public class BookingExtraTO {

    /**
     * 预先点单类型
     */
    private int preOrderDishType;
}
