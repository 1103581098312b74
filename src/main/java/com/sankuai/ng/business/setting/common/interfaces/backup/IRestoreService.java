/*
 * Contract for restoring settings from a RestoreDataEvent; RESTORE_SERVICE_KEY is the string
 * identifying this service.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup;

import com.sankuai.ng.business.usercenter.common.backup.RestoreDataEvent;

public interface IRestoreService {
    String RESTORE_SERVICE_KEY = "KEY_SETTING_RESTORE_SERVICE";

    /**
     * 恢复数据
     * @param event 待恢复数据
     */
    void restoreData(RestoreDataEvent event);
}
