/*
 * Orders RFIDGoodsParam objects by delegating to RfidGoodsPicker.compareParams; the shared
 * INSTANCE sets the priority of the picker's request queue.
 */
package com.sankuai.ng.business.shoppingcart.mobile.rfid;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.RFIDGoodsParam;

import java.util.Comparator;

class RfidGoodsComparator implements Comparator {

    public static final RfidGoodsComparator INSTANCE = new RfidGoodsComparator();

    public RfidGoodsComparator() {
    }

    @Override
    public int compare(Object object1, Object object2) {
        return RfidGoodsPicker.compareParams((RFIDGoodsParam) object1, (RFIDGoodsParam) object2);
    }
}
