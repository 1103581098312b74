/*
 * Service contract for restoring mobile settings from the server's backup, either every item at
 * once or the one item for a given key.
 */
package com.sankuai.ng.business.setting.ui.mobile.restore;

public interface IMobileRestoreService {

    String SERVICE_KEY = "KEY_SETTING_MOBILE_RESTORE_SERVICE";

    /**
     * 还原服务端备份的所有配置项
     */
    void restoreAll();

    /**
     * 还原指定key对应的配置项
     */
    void restoreByKey(String key);

}
