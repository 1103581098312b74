/*
 * Persists the quick-payment list, its version and a new/old customer marker in one preference
 * file through the base class's putValue, getValue and getList. The constructor seeds defaults on
 * first use: it records whether the device had already been initialized, then writes the default
 * list with version 0 and sets the init flag. Later saves replace the whole list and its version
 * together, and loadQuickPaymentTypes reads the stored list and drops entries that are disabled or
 * not marked for quick pay.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.common.interfaces.payment.SettingPayEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeFirstLevelEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 快捷支付方式本地存储
 */
public class QuickPaymentTypeStorage extends PreferenceStorageBase {
    private static final String PREFS_FILE = "file_setting_quick_payment_types";
    private static final String KEY_PAYMENT_TYPES = "key_setting_quick_payment_types";
    /**
     * Set once after the default list is first written; its absence marks a first run.
     */
    private static final String KEY_INIT_DONE = "init_setting_quick_payment_types";

    private static final String KEY_NEW_OLD_CUSTOMER = "key_setting__new_old_customer";
    private static final String KEY_PAYMENT_VERSION = "key_quick_payment_version";

    private static final long DEFAULT_VERSION = 0L;

    private static final int CUSTOMER_UNSET = -1;
    private static final int CUSTOMER_NEW = 1;
    private static final int CUSTOMER_OLD = 2;

    private static final String TAG = "QuickPaymentTypeStorage";

    public QuickPaymentTypeStorage() {
        initDefaults();
    }

    /**
     * 初始化默认的快捷支付方式数据，仅在尚未初始化时写入
     */
    private void initDefaults() {
        Preferences2 preference = getPreference(PREFS_FILE);
        boolean hasInit = preference.getBoolean(KEY_INIT_DONE, false);
        // Runs before the init flag is written, so hasInit still tells whether an earlier run
        // seeded the list: true marks the customer old, false marks it new.
        initCustomerType(hasInit);
        if (!hasInit) {
            LogHelper.info(TAG, "initDefaultPaymentTypes");
            savePaymentTypes(false, buildDefaultPaymentTypes(), DEFAULT_VERSION);
            preference.putBoolean(KEY_INIT_DONE, true).apply();
        }
    }
    /**
     * Writes the marker only when none is stored yet, so the first classification sticks across
     * later constructions.
     */
    private void initCustomerType(boolean isOldCustomer) {
        Preferences2 preference = getPreference(PREFS_FILE);
        int value = preference.getInt(KEY_NEW_OLD_CUSTOMER, CUSTOMER_UNSET);
        if (value == CUSTOMER_UNSET) {
            if (isOldCustomer) {
                preference.putInt(KEY_NEW_OLD_CUSTOMER, CUSTOMER_OLD);
            } else {
                preference.putInt(KEY_NEW_OLD_CUSTOMER, CUSTOMER_NEW);
            }
        }
    }

    public boolean isNewCustomer() {
        Preferences2 preference = getPreference(PREFS_FILE);
        int value = preference.getInt(KEY_NEW_OLD_CUSTOMER, CUSTOMER_UNSET);
        // An unset marker also counts as new.
        return value == CUSTOMER_UNSET || value == CUSTOMER_NEW;
    }

    /**
     * Builds the first-run list. Two entries share the CASHIER id: the first is not quick pay and
     * never sets settingPayEnumCode, the second is quick pay with the CASHIER_PAY code, which is
     * what tells them apart in later comparisons. The last entry uses the fixed id 47 with
     * isBankPay and a firstLevelCode set so that QuickPaymentTypeUtils.isThirdPartyCcb accepts it.
     */
    private List<PaymentType> buildDefaultPaymentTypes() {
        List<PaymentType> paymentTypes = new ArrayList<>();
        PaymentType cashier = new PaymentType();
        cashier.id = PayTypeEnum.CASHIER.getTypeId();
        cashier.name = "现金(钱正好)";
        cashier.quickPay = false;
        cashier.enabled = true;

        paymentTypes.add(cashier);
        PaymentType paymentType2 = new PaymentType();
        paymentType2.id = PayTypeEnum.CASHIER.getTypeId();
        paymentType2.name = "现金支付";
        paymentType2.quickPay = true;
        paymentType2.enabled = true;
        paymentType2.settingPayEnumCode = SettingPayEnum.CASHIER_PAY.getCode();
        paymentTypes.add(paymentType2);
        PaymentType scan = new PaymentType();

        scan.id = PayTypeEnum.SCAN.getTypeId();
        scan.name = PayTypeEnum.SCAN.getQuickShowName();
        scan.quickPay = true;
        scan.enabled = true;
        paymentTypes.add(scan);
        PaymentType icbcWechat = new PaymentType();
        icbcWechat.id = PayTypeEnum.ICBC_WECHAT.getTypeId();
        icbcWechat.name = PayTypeEnum.ICBC_WECHAT.getQuickShowName();
        icbcWechat.quickPay = true;
        icbcWechat.enabled = true;
        paymentTypes.add(icbcWechat);

        PaymentType spdbWechat = new PaymentType();
        spdbWechat.id = PayTypeEnum.SPDB_WECHAT.getTypeId();
        spdbWechat.name = PayTypeEnum.SPDB_WECHAT.getQuickShowName();
        spdbWechat.quickPay = true;
        spdbWechat.enabled = true;
        paymentTypes.add(spdbWechat);

        PaymentType ccbCashier = new PaymentType();
        ccbCashier.id = 47;
        ccbCashier.quickPay = true;
        ccbCashier.enabled = true;
        ccbCashier.firstLevelCode = PayTypeFirstLevelEnum.THIRD_PARTY_CCB.getFirstLevelCode();
        ccbCashier.isBankPay = true;
        paymentTypes.add(ccbCashier);
        return paymentTypes;
    }

    /**
     * 保存支付方式分类,可能保存多个支付方式分类,是一个列表
     */
    public void savePaymentTypes(boolean isUiTrigger, List<PaymentType> paymentTypes, Long version) {
        // List and version are written as a pair so getVersion reflects the list saved last.
        putValue(paymentTypes, PREFS_FILE, KEY_PAYMENT_TYPES);
        putValue(version, PREFS_FILE, KEY_PAYMENT_VERSION);
        LogHelper.info(TAG,"save version" + version + " ," + GsonUtils.toJson(paymentTypes));
        // Only saves started from the UI notify the backup service with PAYMENT_QUICK_SET; the
        // first-run default save passes false.
        if (isUiTrigger) {
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.PAYMENT_QUICK_SET);
        }
    }

    /**
     * 加载支付方式分类列表
     */
    public List<PaymentType> loadPaymentTypes() {
        return getList(PREFS_FILE, KEY_PAYMENT_TYPES, PaymentType.class);
    }

    /**
     * True as soon as any entry carries the CASHIER_PAY code; empty or null input gives false.
     */
    private boolean containsCashierPay(List<PaymentType> paymentTypes) {
        if (CollectionUtils.isEmpty(paymentTypes)) {
            return false;
        }
        for (PaymentType paymentType : paymentTypes) {
            if (paymentType.settingPayEnumCode == SettingPayEnum.CASHIER_PAY.getCode()) {
                return true;
            }
        }
        return false;
    }

    public List<PaymentType> loadQuickPaymentTypes() {
        List<PaymentType> paymentTypes = loadPaymentTypes();
        // Removes in place through the iterator, which avoids a concurrent modification error;
        // null entries are skipped and stay in the result.
        Iterator<PaymentType> iterator = paymentTypes.iterator();
        while (iterator.hasNext()) {
            PaymentType paymentType =  iterator.next();
            if (paymentType == null) {
                continue;
            }
            if (!paymentType.enabled || !paymentType.quickPay) {
                iterator.remove();
            }
        }
        return paymentTypes;
    }


    /**
     * Falls back to 0 when no version has been stored.
     */
    public long getVersion() {
        Long version = getValue(PREFS_FILE, KEY_PAYMENT_VERSION, Long.class);
        return version == null ? DEFAULT_VERSION : version;
    }
}
