/*
 * Service registered under IMobileBackupService.SERVICE_KEY. It builds the data for a config type
 * and hands it to BackupHelper for an asynchronous upload. Only PAYMENT_QUICK_SET has data; it is
 * read from QuickPaymentTypeStorage.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeStorage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * @desc: 移动端备份-服务
 */
@ServiceInterface(interfaceClass = IMobileBackupService.class, key = IMobileBackupService.SERVICE_KEY)
public class MobileBackupService implements IMobileBackupService {

    private static final String TAG = "MobileBackupService";

    @Override
    public boolean backup(MobileBackupConfigType backupType) {
        // Returns true even when no data was built and nothing was uploaded. True only means no
        // exception was thrown while building and queuing; the upload's own result is only logged.
        try {
            Object bakObject = buildBackupData(backupType);
            if (bakObject != null) {
                BackupHelper.getInstance().backup(bakObject, backupType);
            }
            return true;
        } catch (Throwable e) {
            LogHelper.info(TAG,TAG + ".backup-> someThing goes wrong");
            return false;
        }
    }

    @Override
    public Object buildBackupData(MobileBackupConfigType backupType) {
        // Every type except PAYMENT_QUICK_SET returns null, which makes backup skip the upload.
        switch (backupType) {
            case PAYMENT_QUICK_SET:
                return buildPaymentBackup();
            default:
                return null;
        }
    }

    private MobileBackupPayment buildPaymentBackup() {
        QuickPaymentTypeStorage storage = new QuickPaymentTypeStorage();
        // Reads the current payment types and storage version from a new storage instance on each
        // call.
        return new MobileBackupPayment(storage.loadPaymentTypes(), storage.getVersion());
    }

}
