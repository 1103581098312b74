/*
 * Identifies who issues an invoice, resolved from an int code or from a unified invoice-role enum.
 * The enum overload turns its argument into an int code and reuses the int lookup. Both paths
 * therefore share the static map and its fallback to OTHER.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceRoleEnum;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 开票方类型
 */
public enum WmInvoiceSourceEnum {

    OTHER(0,"异常"),
    MEITUAN(1, "美团APP自助开票"),
    POS(2,"POS商家开票"),
    ;

    @NonNull
    private static Map<Integer, WmInvoiceSourceEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(MEITUAN.type, MEITUAN);
        sTypeMap.put(POS.type, POS);
    }

    /**
     * 开票方类型
     */
    public int type;

    /**
     * 开票方类型名称
     */
    public String name;

    WmInvoiceSourceEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmInvoiceSourceEnum getType(int type) {
        WmInvoiceSourceEnum invoiceTypeEnum = sTypeMap.get(type);
        // Code 2 gives POS, while an unmapped code such as 3 gives OTHER rather than null.
        return invoiceTypeEnum == null ? OTHER : invoiceTypeEnum;
    }

    @NonNull
    public static WmInvoiceSourceEnum getType(UnifiedWmOrderInvoiceRoleEnum unifiedInvoiceRoleEnum) {
        return getType(UnifiedWmOrderInvoiceRoleEnum.getCode(unifiedInvoiceRoleEnum));
    }
}
