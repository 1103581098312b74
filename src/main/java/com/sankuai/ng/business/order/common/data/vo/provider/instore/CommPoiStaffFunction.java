/*
 * Stateless Guava Function singleton that casts each input to CommPoiStaff and returns whatever
 * InStoreDetailVoProvider.mapCommPoiStaff produces for it; other input types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

final class CommPoiStaffFunction implements Function {
    private static final CommPoiStaffFunction INSTANCE = new CommPoiStaffFunction();

    private CommPoiStaffFunction() {
    }

    // Static Factory Method
    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        CommPoiStaff poiStaff = (CommPoiStaff) input;
        return InStoreDetailVoProvider.mapCommPoiStaff(poiStaff);
    }
}
