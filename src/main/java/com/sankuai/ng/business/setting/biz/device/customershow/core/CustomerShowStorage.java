/*
 * Persists the single customer display config in a preference file via PreferenceStorageBase. It
 * writes only when the new config differs from the stored one, then optionally calls the backup
 * service.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.core;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;

public final class CustomerShowStorage extends PreferenceStorageBase {
    private static final String TAG = "CustomerShowStorage";
    private static final String FILE_NAME = "file_customer_show";
    private static final String KEY = "key_customer_show";

    /**
     * 保存客显
     *
     * @param enableBackup 是否备份
     * @param customerShow 客显
     */
    public void saveCustomerShow(boolean enableBackup, CustomerShowVO customerShow) {
        // An unchanged config, including null over null, skips both the write and the backup call.
        if (isSameAsStored(customerShow)) {
            LogHelper.info(TAG, "客显配置相同，不进行备份");
            return;
        }

        putValue(customerShow, FILE_NAME, KEY);
        if (enableBackup) {
            // With backup enabled, the backup service is called with the DEVICE_CUSTOMER_SHOW
            // type; its result is not used.
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.DEVICE_CUSTOMER_SHOW);
        }
    }

    /**
     * 当前的客显跟以保存到本地的客显是否相同
     *
     * @param customerShow 客显参数
     * @return 相同返回true，不同返回false
     */
    private boolean isSameAsStored(CustomerShowVO customerShow) {
        CustomerShowVO storedCustomerShow = getCustomerShow();

        // The same reference, or both null, counts as unchanged.
        if (storedCustomerShow == customerShow) {
            return true;
        }

        if (storedCustomerShow == null || customerShow == null) {
            return false;
        }

        // Name, description and port must all match; for example, the same name and port with a
        // new description still saves.
        return EmptyUtils.isEqual(storedCustomerShow.name, customerShow.name)
                && EmptyUtils.isEqual(storedCustomerShow.description, customerShow.description)
                && EmptyUtils.isEqual(storedCustomerShow.com, customerShow.com);
    }

    public CustomerShowVO getCustomerShow() {
        // Reads from preferences on every call, with no caching in this class.
        return this.getValue(FILE_NAME, KEY, CustomerShowVO.class);
    }
}
