/*
 * Serial number reset time choices keyed by SerialNumberResetType: midnight each day, or the end
 * of each business day. Misses resolve to the midnight reset.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.SerialNumberResetType;

import java.util.Map;

/**
 * description: 流水号重置时间
 */

public class SerialNumberResetOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SerialNumberResetType.ZERO_RESET.getType(), "每日0点");
        map.put(SerialNumberResetType.SETTLEMENTS_RESET.getType(), "每日营业结束时间");
    }

    @Override
    public Integer getDefaultCode() {
        return SerialNumberResetType.ZERO_RESET.getType();
    }
}
