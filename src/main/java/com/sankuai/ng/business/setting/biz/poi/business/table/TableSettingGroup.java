/*
 * Groups the table-page settings, visible only in DINNER and DINNER_AND_FAST modes, and registers
 * six items under this group's key in display order.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingGroup;
import com.sankuai.ng.config.sdk.business.BusinessModeType;

public final class TableSettingGroup extends PoiSettingGroup {

    public TableSettingGroup(String key) {
        super(key);
    }

    @Override
    public boolean supportsMode(BusinessModeType mode) {
        return mode == BusinessModeType.DINNER
                || mode == BusinessModeType.DINNER_AND_FAST;
    }

    @Override
    protected void initItems() {
        super.initItems();
        // findItem and the lookup match on the labels passed here. TableTabInfoSetting gets the
        // literal tableTabInfo, which is also the poiLabel it sets on its own data.
        addItem(new TableDisplaySizeSetting(getKey(),TableDisplaySizeSetting.KEY_TABLE_DISPLAY_SIZE_SETTING));
        addItem(new TableDisplayTimeSetting(getKey(),TableDisplayTimeSetting.KEY_TABLE_DISPLAY_TIME_SETTING));
        addItem(new TableTabInfoSetting(getKey(),"tableTabInfo"));
        addItem(new AutoCleanTableSetting(getKey(), AutoCleanTableSetting.KEY_AUTO_CLEAN_TABLE));
        addItem(new LockTableSetting(getKey(),LockTableSetting.KEY_LOCK_TABLE_SETTING));
        addItem(new RemarkShortInputSetting(getKey(), RemarkShortInputSetting.KEY_REMARK_SHORT_INPUT_NUMBER));
    }

    @Override
    public String getTitle() {
        return "桌台";
    }

    @Override
    protected String getShortName() {
        return "桌台";
    }
}
