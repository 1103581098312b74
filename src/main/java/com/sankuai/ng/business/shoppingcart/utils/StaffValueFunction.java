package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.q;
import com.sankuai.ng.config.sdk.staff.Staff;

final class StaffValueFunction implements q {
    /**
     * 无状态，所有查询共用一个实例。
     */
    private static final StaffValueFunction INSTANCE = new StaffValueFunction();

    private StaffValueFunction() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        Staff staff = (Staff) o;
        return staff.getName();
    }
}
