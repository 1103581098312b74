/*
 * Process-wide cache of one boolean switch, created lazily under a class lock in getInstance. The
 * flag starts false and changes only through setEnabled or one of two refresh methods. Each
 * refresh reads its own source, stores the value and returns it, so the refresh called last
 * decides what getEnabled reports.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.util.MobileEmisUtils;

/**
 * 发票打印开关的本地缓存
 */
public class InvoicePrintSettings {

    private static final String TAG = "InvoicePrintSettings";

    private static InvoicePrintSettings instance;

    /**
     * Stays false until a setter or refresh runs; getEnabled never reads a source on its own.
     */
    private boolean enabled = false;

    public static InvoicePrintSettings getInstance() {
        if (instance == null) {
            synchronized (InvoicePrintSettings.class) {
                if (instance == null) {
                    instance = new InvoicePrintSettings();
                }
            }
        }
        return instance;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 从 ConfigHelper 读取最新值并更新本地缓存
     *
     * @return 最新的开关状态
     */
    public boolean refreshFromHelper() {
        // The value comes from ConfigHelper.isAutoOddmentSwitchOn and overwrites whatever was
        // cached before.
        boolean value = ConfigHelper.isAutoOddmentSwitchOn();
        setEnabled(value);
        return value;
    }

    /**
     * 从 MobileEmisUtils 读取最新值并更新本地缓存
     *
     * @return 最新的开关状态
     */
    public boolean refreshFromMobileUtil() {
        // Reads MobileEmisUtils.isManualRecordInvoiceEnabled and overwrites any value set earlier
        // by the other refresh.
        boolean value = MobileEmisUtils.isManualRecordInvoiceEnabled();
        setEnabled(value);
        return value;
    }
}
