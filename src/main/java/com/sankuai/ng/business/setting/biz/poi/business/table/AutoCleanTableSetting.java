/*
 * Builds an on/off switch item that mirrors the config's auto-clean-table flag and writes the
 * switch back into the request as a numeric flag.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

public class AutoCleanTableSetting extends PoiSettingItem {
    public static final String KEY_AUTO_CLEAN_TABLE = "autoCleanTable";

    public AutoCleanTableSetting(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        // With no config no item is built, so the row is hidden and fillRequest leaves
        // autoCleanTable untouched.
        if (config == null) {
            return;
        }

        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel(KEY_AUTO_CLEAN_TABLE)
                .setPoiName("自动清台")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true)
                .setItemSwitch(config.isAutoCleanTable())
                .build();
        setItem(itemData);
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        PoiItemData item = getItem();
        if (item == null || bean == null) {
            return;
        }
        // The switch is encoded as 1 when on and 2 when off; 0 is never written.
        bean.autoCleanTable = item.isItemSwitch() ? 1 : 2;
    }
}
