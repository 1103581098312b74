package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.business.setting.common.interfaces.config.AcceptOrderConfigVO;

import io.reactivex.ah;
import io.reactivex.z;

/**
 * Reactive read, save and reset of the accept-order configuration.
 */
public interface AcceptOrderConfigRepository {

    ah reset();

    z<Boolean> saveConfig(AcceptOrderConfigVO config);

    z<AcceptOrderConfigVO> getConfig();
}
