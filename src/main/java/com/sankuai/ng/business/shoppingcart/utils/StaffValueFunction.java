/*
 * A stateless mapper from a Staff to its name, shared as a single instance; StaffUtils uses it
 * after matching by account id.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.staff.Staff;

final class StaffValueFunction implements Function {
    private static final StaffValueFunction INSTANCE = new StaffValueFunction();

    private StaffValueFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // Input that is not a Staff throws ClassCastException.
        Staff staff = (Staff) o;
        return staff.getName();
    }
}
