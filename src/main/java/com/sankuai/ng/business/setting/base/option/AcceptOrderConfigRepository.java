/*
 * Declares reactive access to the accept-order configuration: saveConfig emits a Boolean result,
 * getConfig emits the stored config, and reset returns a Scheduler.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.business.setting.common.interfaces.config.AcceptOrderConfigVO;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

public interface AcceptOrderConfigRepository {

    Scheduler reset();

    Observable<Boolean> saveConfig(AcceptOrderConfigVO config);

    Observable<AcceptOrderConfigVO> getConfig();
}
