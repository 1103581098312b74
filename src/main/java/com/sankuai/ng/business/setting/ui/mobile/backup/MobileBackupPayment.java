/*
 * Content backed up for quick-payment settings: the stored payment types and the storage version,
 * serialized to JSON by BackupHelper.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * @desc: 移动端备份支付配置内容
 */
@Keep
public class MobileBackupPayment {
    public Long version;

    /**
     * 开关集合
     */
    public List<PaymentType> list;

    /**
     * Keeps the given list and version as passed in, with no checks.
     */
    public MobileBackupPayment(List<PaymentType> list, Long version) {
        this.list = list;
        this.version = version;
    }

}
