/*
 * Shows the starting serial number as an editable text item filled from the middle part of the
 * serial-number config, with a four-digit hint as extra. Request filling and visibility are left
 * to PoiSettingItem.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.SerialNumberConfig;

/**
 * 起始流水号
 *
 */
public final class SerialNumberStartVo extends PoiSettingItem {

    public static final String SERIAL_NUMBER_START_LABEL = "serialNumberStart";

    public SerialNumberStartVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        // No item is set when BusinessConfig2 has no serial-number config.
        SerialNumberConfig serialNumberConfig = config.getSerialNumberConfig();
        if (serialNumberConfig == null) {
            return;
        }
        // The description is the config's middle value, taken from the same config whose suffix
        // SerialNumberEndVo shows as the maximum.
        setItem(new PoiItemData.Builder()
                .setPoiLabel(SERIAL_NUMBER_START_LABEL)
                .setPoiName("起始流水号")
                .setPoiType(PoiTypeEnum.EDIT_TEXT_TYPE)
                .setDescription(serialNumberConfig != null ?
                        serialNumberConfig.getMiddle()
                        : "")
                .setExtra("4位数字")
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        // Writes no request field itself, so whether the edited start value is sent depends on the
        // base class.
        super.fillRequest(settingReqBean);
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        return super.supportsMode(modeType);
    }
}
