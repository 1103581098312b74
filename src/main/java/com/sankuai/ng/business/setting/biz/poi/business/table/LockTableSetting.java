/*
 * Maps the config's lock-table type to a single-choice spinner item and back. applyConfig offers
 * every TableLockOption name and preselects the one for the configured type's mask. fillRequest
 * converts the first selected name back to its code and wraps that code in a LockTableSetting for
 * the request.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.TableLockOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.LockTableType;

import java.util.ArrayList;
import java.util.List;

public class LockTableSetting extends PoiSettingItem {
    public static final String KEY_LOCK_TABLE_SETTING = "lockTableSetting";

    public LockTableSetting(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        List<String> options = OptionFactory.getInstance().getFlyweight(TableLockOption.class).getAllNames();
        // When the config has no lock-table setting, or that setting has no type, NONE_LOCK's mask
        // is used. The selection list therefore always holds exactly one entry.
        String selectOption = OptionFactory.getInstance().getFlyweight(TableLockOption.class).toName( (Integer) (config.getLockTable() != null && config.getLockTable().getLockTableType() != null ? config.getLockTable().getLockTableType() : LockTableType.NONE_LOCK).getMask());
        List<String> selectOptions = new ArrayList<>();
        selectOptions.add(selectOption);
        PoiItemData itemData = new PoiItemData.Builder().setPoiLabel(KEY_LOCK_TABLE_SETTING)
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setPoiName("锁台设置")
                .setSelectOptions(selectOptions)
                .setOptions(options)
                .build();
        setItem(itemData);
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        if (bean == null) {
            return;
        }
        PoiItemData item = getItem();
        if (item != null) {
            // An empty or missing selection leaves bean.lockTableSetting unchanged. Only the first
            // entry is read, matching the single-choice spinner.
            if (item.getSelectOptions() != null && item.getSelectOptions().size() > 0) {
                String originData = item.getSelectOptions().get(0);
                PoiBusinessReq.BusinessSettingReqBean.LockTableSetting tableSetting = new PoiBusinessReq.BusinessSettingReqBean.LockTableSetting(OptionFactory.getInstance().getFlyweight(TableLockOption.class).toCode(originData));
                bean.lockTableSetting = tableSetting;
            }

        }
    }
}
