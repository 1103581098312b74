/*
 * Builds a table of driver statuses keyed by code, mirroring every DriverStatus code and text plus
 * an extra MOTO_WORKING entry with code 14. Lookups go by int code or by DriverStatus and fall
 * back to the NOT_EXIST entry. Equality compares code and text while the hash uses the code alone.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 内部状态, 自行定义并在打印机代理和状态转换中添加
 */
public class InnerDriverStatus {

    /**
     * Declared before the static block that fills it, because static initializers run in source
     * order.
     */
    private static final Map<Integer, InnerDriverStatus> CACHE = new HashMap<>();

    /**
     * 电机工作
     */
    public static final InnerDriverStatus MOTO_WORKING = new InnerDriverStatus(14, "电机工作");

    static {
        for (DriverStatus value : DriverStatus.values()) {
            CACHE.put(value.getCode(), new InnerDriverStatus(value.getCode(), value.getStatus()));
        }
        // Put after the DriverStatus loop, so it replaces any DriverStatus entry that also uses
        // code 14.
        CACHE.put(MOTO_WORKING.code, MOTO_WORKING);
    }

    public final int code;

    public final String status;

    private InnerDriverStatus(int code, String status) {
        this.code = code;
        this.status = status;
    }

    public static InnerDriverStatus fromStatus(int code) {

        for (InnerDriverStatus value : CACHE.values()) {
            if (value.code == code) {
                return value;
            }
        }

        // No cached code matched: return the entry built from DriverStatus.NOT_EXIST.
        return CACHE.get(DriverStatus.NOT_EXIST.getCode());

    }

    public static InnerDriverStatus fromStatus(DriverStatus driverStatus) {

        if (driverStatus == null) {
            return CACHE.get(DriverStatus.NOT_EXIST.getCode());
        }

        for (InnerDriverStatus value : CACHE.values()) {
            if (value.code == driverStatus.getCode()) {
                return value;
            }
        }

        return CACHE.get(DriverStatus.NOT_EXIST.getCode());
    }

    @Override
    public boolean equals(Object inputText) {
        if (this == inputText) return true;
        if (inputText == null || getClass() != inputText.getClass()) return false;

        InnerDriverStatus that = (InnerDriverStatus) inputText;


        return code == that.code && CommonUtils2.equalsSafe(status, that.status);
    }

    @Override
    public int hashCode() {
        return code;
    }
}
