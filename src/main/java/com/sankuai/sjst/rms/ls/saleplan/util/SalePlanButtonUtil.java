package com.sankuai.sjst.rms.ls.saleplan.util;

import com.sankuai.sjst.rms.ls.saleplan.enums.SalePlanSettingTypeEnum;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanSettingButton;

import java.util.List;

/**
 * 沽清设置按钮: builds the setting buttons the sale plan edit page shows.
 */
public final class SalePlanButtonUtil {

    private SalePlanButtonUtil() {
    }

    /**
     * A button for this setting type with its current value and the order modes it applies to;
     * the name and tips are the type's desc and tips.
     */
    public static SalePlanSettingButton buildSettingBtn(SalePlanSettingTypeEnum settingType, int value,
                                                        List<Integer> supportedModeTypes) {
        SalePlanSettingButton button = new SalePlanSettingButton();
        button.setSettingType(settingType.getCode());
        button.setValue(value);
        button.setSupportedModeType(supportedModeTypes);
        button.setSettingBtnName(settingType.getDesc());
        button.setSettingBtnTips(settingType.getTips());
        return button;
    }
}
