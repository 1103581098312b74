/*
 * Defines a setting group that adds no items beyond the base class, is visible in every business
 * mode and supplies a fixed title.
 */
package com.sankuai.ng.business.setting.biz.poi.business.model;

import com.sankuai.ng.config.sdk.business.BusinessModeType;

public final class CheckoutSetting extends PoiSettingGroup {
    public CheckoutSetting(String key) {
        super(key);
    }

    @Override
    protected void initItems() {
        super.initItems();
    }

    @Override
    public boolean supportsMode(BusinessModeType mode) {
        return true;
    }

    @Override
    public String getTitle() {
        return "结账";
    }
}
