/*
 * Resolves per-printer driver settings from an optional DriverConfigWrapper and falls back to
 * defaults when the wrapper or its config is missing. The print-code flag and the start and end
 * formats fall back to Environment.CONFIG, the draw-mode flag falls back to false, and
 * prevent-throw falls back to true. printCodeStatus acts as the switch: UN_KNOW means the printer
 * has no setting of its own, so the global values apply.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverConfigItemStatus;
import com.sankuai.erp.core.bean.DriverConfigWrapper;

/**
 * DriverConfig帮助类
 */
public final class DriverConfigHelper {
    /**
     * Three-way decision: ENABLE gives true, a null or UN_KNOW status uses the global flag, and
     * any other status gives false.
     */
    public static boolean isPrintCode(DriverConfigWrapper driverConfigWrapper) {
        if (driverConfigWrapper == null) {
            return Environment.CONFIG.isPrintCode();
        }
        DriverConfig driverConfig = driverConfigWrapper.get();
        if (driverConfig == null || driverConfig.getPrintCodeStatus() == null) {
            return Environment.CONFIG.isPrintCode();
        }
        //如果未设置, 使用默认配置
        if (driverConfig.getPrintCodeStatus() == DriverConfigItemStatus.UN_KNOW) {
            return Environment.CONFIG.isPrintCode();
        }
        return driverConfig.getPrintCodeStatus() == DriverConfigItemStatus.ENABLE;
    }

    public static boolean isOpenWinDriverDrawMode(DriverConfigWrapper driverConfigWrapper) {
        if (driverConfigWrapper == null) {
            return false;
        }
        DriverConfig driverConfig = driverConfigWrapper.get();
        if (driverConfig == null) {
            return false;
        }
        return driverConfig.isOpenWinDriverDrawMode();
    }

    /**
     * The printer's own format is used only when its print-code status is not UN_KNOW and the
     * string is non-empty; e.g. status ENABLE with "" still returns the global end format.
     */
    public static String getEndPrintCodeFormat(DriverConfigWrapper driverConfigWrapper) {
        if (driverConfigWrapper == null) {
            return Environment.CONFIG.getEndPrintCodeFormat();
        }
        DriverConfig driverConfig = driverConfigWrapper.get();
        if (driverConfig == null) {
            return Environment.CONFIG.getEndPrintCodeFormat();
        }
        String printCodeConfig = driverConfig.getEndPrintCodeFormat();
        if (driverConfig.getPrintCodeStatus() == DriverConfigItemStatus.UN_KNOW ||
                StringUtils2.isEmpty(printCodeConfig)) {
            return Environment.CONFIG.getEndPrintCodeFormat();
        }

        return printCodeConfig;
    }

    /**
     * Same precedence as getEndPrintCodeFormat, applied to the start format.
     */
    public static String getStartPrintCodeFormat(DriverConfigWrapper driverConfigWrapper) {
        if (driverConfigWrapper == null) {
            return Environment.CONFIG.getStartPrintCodeFormat();
        }
        DriverConfig driverConfig = driverConfigWrapper.get();
        if (driverConfig == null) {
            return Environment.CONFIG.getStartPrintCodeFormat();
        }
        String printCodeConfig = driverConfig.getStartPrintCodeFormat();
        if (driverConfig.getPrintCodeStatus() == DriverConfigItemStatus.UN_KNOW ||
                StringUtils2.isEmpty(printCodeConfig)) {
            return Environment.CONFIG.getStartPrintCodeFormat();
        }
        return printCodeConfig;
    }

    //切纸防抛默认开启
    public static boolean isEnablePreventThrow(DriverConfigWrapper driverConfigWrapper) {
        // A missing wrapper or config keeps the feature on; otherwise the config's own flag
        // decides.
        if (driverConfigWrapper == null) {
            return true;
        }
        DriverConfig driverConfig = driverConfigWrapper.get();
        if (driverConfig == null) {
            return true;
        }
        return driverConfig.isEnablePreventThrow();
    }
}
