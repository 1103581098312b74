/*
 * Maps accounting-time codes 1 to 3 to their display labels and makes code 1 the default.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

public class AccountingTimeOption extends BaseOption {
    public static final int byOrderTime = 1;
    public static final int bySettleTime = 2;
    public static final int byBusinessDate = 3;

    /**
     * Package-private, so only classes in this package can create the option.
     */
    AccountingTimeOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // The literal keys 1, 2 and 3 must stay equal to byOrderTime, bySettleTime and
        // byBusinessDate above.
        options.put(1, "按下单时间");
        options.put(2, "按结账时间");
        options.put(3, "按营业日期");
    }

    @Override
    public Integer getDefaultCode() {
        return 1;
    }
}
