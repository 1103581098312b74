/*
 * Offers the serial-number reset rule as a single-choice spinner whose names come from the
 * SerialNumberResetOption flyweight, selecting the name for the configured reset type. Request
 * filling and visibility are left to PoiSettingItem.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.SerialNumberResetOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.SerialNumberConfig;
import com.sankuai.ng.config.sdk.business.SerialNumberResetType;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水号重置规则
 */
public final class SerialNumberResetVo extends PoiSettingItem {

    public static final String SERIAL_NUMBER_RESET_LABEL = "serialNumberReset";

    public SerialNumberResetVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        SerialNumberConfig serialNumberConfig = config.getSerialNumberConfig();
        // Without a serial-number config no item is set, so the spinner is not built at all.
        if (serialNumberConfig == null) {
            return;
        }
        // A config without a reset type is shown as ZERO_RESET; the type's numeric value is what
        // toName maps to a display name.
        SerialNumberResetType resetType = serialNumberConfig != null
                && serialNumberConfig.getResetType() != null ?
                serialNumberConfig.getResetType() : SerialNumberResetType.ZERO_RESET;
        // Both the option list and the selected name come from the same flyweight, and the
        // selection is stored as a one-element list.
        List<String> options = OptionFactory.getInstance().getFlyweight(SerialNumberResetOption.class).getAllNames();
        String selectStr = OptionFactory.getInstance().getFlyweight(SerialNumberResetOption.class).toName(resetType.getType());
        List<String> selectOptions = new ArrayList<>();
        selectOptions.add(selectStr);
        setItem(new PoiItemData.Builder()
                .setPoiLabel(SERIAL_NUMBER_RESET_LABEL)
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setPoiName("流水号重置时间")
                .setSelectOptions(selectOptions)
                .setOptions(options)
                .build());

    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        // No reset field is written here; the base class's fillRequest alone decides what reaches
        // the request.
        super.fillRequest(settingReqBean);
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        return super.supportsMode(modeType);
    }
}
