/*
 * Maps refund-mode codes 1 and 2 to labels, with code 1 as the default.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

public class RefundModeOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(1, "修改原订单");
        options.put(2, "原单不变，生成新的退单");
    }

    @Override
    public Integer getDefaultCode() {
        // Code 1 is the first key put in fillOptions.
        return 1;
    }
}
