/*
 * Shows the maximum serial number as an editable text item filled from the suffix of the
 * serial-number config, with a hint text as extra. It adds nothing of its own to the request and
 * relies on the base class for visibility.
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
 * 最大流水号
 *
 */
public final class SerialNumberEndVo extends PoiSettingItem {

    public static final String SERIAL_NUMBER_END_LABEL = "serialNumberEnd";

    public SerialNumberEndVo(String key, String label) {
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
        setItem(new PoiItemData.Builder()
                .setPoiLabel(SERIAL_NUMBER_END_LABEL)
                .setPoiName("最大流水号")
                .setPoiType(PoiTypeEnum.EDIT_TEXT_TYPE)
                .setDescription(serialNumberConfig != null ?
                        serialNumberConfig.getSuffix()
                        : "")
                .setExtra("最大值9999")
                .build());

    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        // Delegates wholly to PoiSettingItem and sets no request field itself, so the edited
        // suffix reaches the request only if the base class handles it.
        super.fillRequest(settingReqBean);
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        return super.supportsMode(modeType);
    }
}
