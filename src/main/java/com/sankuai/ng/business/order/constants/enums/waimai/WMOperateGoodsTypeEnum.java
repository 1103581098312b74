/*
 * Maps an int operation-goods type (0 none, 1 report loss, 2 refund) to its constant through a
 * static HashMap. The map is filled once when the class is initialized.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WMOperateGoodsTypeEnum {
    NONE(0, "NONE"), REPORT_LOSS(1, "报损"), REFUND(2, "退款");

    @NonNull
    private static Map<Integer, WMOperateGoodsTypeEnum> sTypeMap = new HashMap<Integer, WMOperateGoodsTypeEnum>(3);

    static {
        // The enum constants are created before this static block runs, so their type fields are
        // already set when the map is filled.
        sTypeMap.put(NONE.type, NONE);
        sTypeMap.put(REPORT_LOSS.type, REPORT_LOSS);
        sTypeMap.put(REFUND.type, REFUND);
    }

    public int type;

    public String name;

    WMOperateGoodsTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WMOperateGoodsTypeEnum getType(int type) {
        // The int is boxed to an Integer key. An unknown code such as 9 misses the map and
        // resolves to NONE, so the result is never null.
        WMOperateGoodsTypeEnum wmpmt = sTypeMap.get(type);
        return wmpmt == null ? NONE : wmpmt;
    }
}
