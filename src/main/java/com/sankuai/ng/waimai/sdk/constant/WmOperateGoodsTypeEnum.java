/*
 * Maps goods-operation codes to none, report-loss or refund constants through a static map filled
 * once at class load.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmOperateGoodsTypeEnum {

    NONE(0, "NONE"),
    REPORT_LOSS(1, "报损"),
    REFUND(2, "退款"),
    ;

    @NonNull
    private static Map<Integer, WmOperateGoodsTypeEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(NONE.type, NONE);
        sTypeMap.put(REPORT_LOSS.type, REPORT_LOSS);
        sTypeMap.put(REFUND.type, REFUND);
    }

    /**
     * 商品操作类型
     */
    public int type;

    /**
     * 商品操作类型名称
     */
    public String name;

    WmOperateGoodsTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmOperateGoodsTypeEnum getType(int type) {
        WmOperateGoodsTypeEnum operateGoodsTypeEnum = sTypeMap.get(type);
        // Falls back to NONE, so an unknown code such as 5 is treated as no operation rather than
        // raising an error.
        return operateGoodsTypeEnum == null ? NONE : operateGoodsTypeEnum;
    }
}
