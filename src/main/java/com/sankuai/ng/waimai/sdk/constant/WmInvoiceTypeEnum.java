/*
 * Maps invoice-form codes to not-invoiced, paper or electronic constants. It takes either an int
 * code or a unified invoice-form enum, whose code is fed into the same map lookup. Unknown codes
 * resolve to OTHER, whose name marks the order as not invoiced.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceFormEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票类型
 */
public enum WmInvoiceTypeEnum {
    OTHER(0, "未开票"),
    PAGER(1, "纸质票"),
    ELECTRONIC(2, "电子票"),
    ;

    @NonNull
    private static Map<Integer, WmInvoiceTypeEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(PAGER.type, PAGER);
        sTypeMap.put(ELECTRONIC.type, ELECTRONIC);
    }

    /**
     * 开票类型
     */
    public int type;

    /**
     * 开票类型名称
     */
    public String name;

    WmInvoiceTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmInvoiceTypeEnum getType(int type) {
        WmInvoiceTypeEnum invoiceTypeEnum = sTypeMap.get(type);
        // A miss, such as code 3, returns OTHER, so an unknown form is reported the same way as
        // not invoiced.
        return invoiceTypeEnum == null ? OTHER : invoiceTypeEnum;
    }

    @NonNull
    public static WmInvoiceTypeEnum getType(@Nullable UnifiedWmOrderInvoiceFormEnum unifiedInvoiceFormEnum) {
        return getType(UnifiedWmOrderInvoiceFormEnum.getCode(unifiedInvoiceFormEnum));
    }
}
