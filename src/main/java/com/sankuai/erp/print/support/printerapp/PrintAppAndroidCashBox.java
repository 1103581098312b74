package com.sankuai.erp.print.support.printerapp;

import android.os.Build;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.HashMap;
import java.util.Map;

/**
 * 支持打印APP特殊逻辑的钱箱
 */
public class PrintAppAndroidCashBox extends com.sankuai.erp.print.v2.AndroidCashBox {

    private static final Logger2 logger = LoggerFactory2.getLogger("PrintAppAndroidCashBox");

    /**
     * key: 设备型号(Build.MODEL)
     * value: 支持钱箱的打印APP最低版本号
     */
    private static final Map<String, Integer> modelVersionMap = new HashMap<>();

    static {
        // Lookups match Build.MODEL exactly and case-sensitively, so "D1" and "D1s", or "N2" and
        // "N2_d", are separate keys that must each be listed.
        modelVersionMap.put("dpos", PrintAppVersion.VERSION_1_2_0_2.versionCode);
        modelVersionMap.put("TPS650", PrintAppVersion.VERSION_1_2_0_2.versionCode);
        modelVersionMap.put("TPS615", PrintAppVersion.VERSION_1_2_0_2.versionCode);
        modelVersionMap.put("D1", PrintAppVersion.VERSION_1_2_0_2.versionCode);

        modelVersionMap.put("ACR1.1", PrintAppVersion.VERSION_1_2_0_3.versionCode);
        modelVersionMap.put("T1Host-P-A-CM", PrintAppVersion.VERSION_1_2_0_3.versionCode);

        modelVersionMap.put("ACR2.0", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("MT-A4", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("MT-A5", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("MTDP-618A", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("MTDP-619A", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("TPS650mt1", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("MT-A1", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("TPS680", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("D1s", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("T2", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("L1531", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("D1s_d", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("N2", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("N2_d", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("S12", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("S25", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("S25X", PrintAppVersion.VERSION_1_2_0_4.versionCode);
        modelVersionMap.put("ZQ-A8056", PrintAppVersion.VERSION_1_2_0_4.versionCode);

        modelVersionMap.put("DCS-S1", PrintAppVersion.VERSION_2_0_0_0.versionCode);
        modelVersionMap.put("DCS-26D", PrintAppVersion.VERSION_2_0_0_0.versionCode);
    }

    /**
     * This is the single shared instance; the private constructor prevents others, and
     * PrintAppManager.getCashBox hands it out while print-app mode is on.
     */
    static final PrintAppAndroidCashBox instance = new PrintAppAndroidCashBox();

    private PrintAppAndroidCashBox() {

    }

    /**
     * 钱箱开启.
     */
    @Override
    public void onOpenBox() {
        // With no model reported, nothing happens at all, not even the parent fallback.
        if (Build.MODEL == null) {
            return;
        }
        try {
            boolean app = PrintAppSupportChecker.isPrintAppInstalled(AndroidEnvironment.getAppContext());
            if (!app) {
                super.onOpenBox();
                return;
            }
            // The reset runs before the support check, so it still happens when the check then
            // falls back to the parent.
            PrintAppManager2.getInstance().resetPrinter();
            boolean supported = openMoneyBoxSdk();
            if (!supported) {
                super.onOpenBox();
                return;
            }
        } catch (Exception e) {
            // The parent opener runs before the error is logged. An exception thrown by the parent
            // itself is not caught here.
            super.onOpenBox();
            logger.error("PrintAppAndroidCashBox->openCashBox ->开钱箱失败", e);
        }
    }

    @Override
    public boolean canOpenBox(PrinterDriver printerDriver) {
        // A null driver gives false, a PrintAppServiceDriver gives false, and every other driver
        // gives true.
        if (printerDriver == null) {
            return false;
        }
        if (!(printerDriver instanceof PrintAppServiceDriver)) {
            return true;
        }
        return false;
    }

    /**
     * 判断打印APP是否支持开钱箱: 2.1.0.0及以上询问打印APP, 否则按设备型号的最低版本判断
     */
    private boolean openMoneyBoxSdk() {
        int versionCode = PrintAppSupportChecker.getPrintAppVersionCode(AndroidEnvironment.getAppContext());
        // Example: with app code 2010000 the answer comes from the app. With 1020003 on model
        // "ACR2.0" (minimum 1020004) the result is false. With 1020003 on "D1" (minimum 1020002)
        // it is true.
        if (versionCode >= PrintAppVersion.VERSION_2_1_0_0.versionCode) {
            return PrintAppManager2.getInstance().isCashBoxSupported();
        }
        // containsKey is checked first, so get never returns null into the unboxing comparison.
        // Unlisted models always give false.
        return modelVersionMap.containsKey(Build.MODEL)
                && modelVersionMap.get(Build.MODEL) <= versionCode;
    }
}
