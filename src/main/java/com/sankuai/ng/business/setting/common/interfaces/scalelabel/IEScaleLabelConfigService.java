/*
 * Declares asynchronous read and save of an EScaleLabelConfig through RxJava Observables;
 * DEFAULT_CONFIG is one shared instance whose public fields start zero or null.
 */
package com.sankuai.ng.business.setting.common.interfaces.scalelabel;

import io.reactivex.Observable;

public interface IEScaleLabelConfigService {

    String KEY = "KEY_SETTING_E_SCALE_LABEL_CONFIG_SERVICE";

    /**
     * 默认配置
     */
    EScaleLabelConfig DEFAULT_CONFIG = new EScaleLabelConfig();

    Observable<EScaleLabelConfig> getConfig();

    Observable<Boolean> saveConfig(EScaleLabelConfig eScaleLabelConfig);

}
