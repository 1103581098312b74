/*
 * Maps integer extension-type codes to the supported extension constants and returns DEFAULT for
 * any code it does not recognise.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmExtendType {

    DEFAULT(-1, "不支持的扩展类型"),
    WQ_DELAY(1, "示例品牌不立即下单制作"),
    ;

    @NonNull
    private static Map<Integer, WmExtendType> sTypeMap = new HashMap<>(2);

    static {
        sTypeMap.put(DEFAULT.type, DEFAULT);
        sTypeMap.put(WQ_DELAY.type, WQ_DELAY);
    }

    /**
     * 扩展类型
     */
    public int type;

    /**
     * 扩展类型名称
     */
    public String name;

    WmExtendType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmExtendType getType(int type) {
        WmExtendType wmExtendType = sTypeMap.get(type);
        // DEFAULT is also registered under -1, so both -1 and any unknown code such as 7 give
        // DEFAULT.
        return wmExtendType == null ? DEFAULT : wmExtendType;
    }
}
