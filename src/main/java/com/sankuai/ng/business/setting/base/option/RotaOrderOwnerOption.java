/*
 * Maps three RotaOrderBelongedType codes to labels for which terminal or shift owns an order, with
 * MAIN_POS as the default.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.RotaOrderBelongedType;

import java.util.Map;

public class RotaOrderOwnerOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // Each key is the enum's getType value, so the stored codes follow the SDK's numbering.
        options.put(RotaOrderBelongedType.MAIN_POS.getType(), "归主收银POS");
        options.put(RotaOrderBelongedType.CLAIM.getType(), "交班时认领");
        options.put(RotaOrderBelongedType.SCOPE.getType(), "按收银机管辖范围归属");
    }

    @Override
    public Integer getDefaultCode() {
        return RotaOrderBelongedType.MAIN_POS.getType();
    }
}
