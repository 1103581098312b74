package com.sankuai.ng.business.setting.common.interfaces.scalelabel;

import io.reactivex.z;

public interface IEScaleLabelConfigService {

    String KEY = "KEY_SETTING_E_SCALE_LABEL_CONFIG_SERVICE";

    /**
     * 默认配置
     */
    EScaleLabelConfig DEFAULT_CONFIG = new EScaleLabelConfig();

    z<EScaleLabelConfig> getConfig();

    z<Boolean> saveConfig(EScaleLabelConfig eScaleLabelConfig);

}
