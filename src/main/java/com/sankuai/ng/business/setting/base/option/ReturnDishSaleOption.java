/*
 * Maps three ReturnDishContinueSellCanSaleType codes to labels for what happens to returned
 * dishes, with ALL_AUTO_DISABLED as the default.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.Map;

public class ReturnDishSaleOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED.getType(), "全部自动报损");
        options.put(ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED.getType(), "全部可继续销售");
        options.put(ReturnDishContinueSellCanSaleType.MANUAL_SELECTION.getType(), "店员选择是否报损");
    }

    @Override
    public Integer getDefaultCode() {
        // This is the key of the first entry in fillOptions.
        return ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED.getType();
    }
}
