/*
 * Models invoice states from tagging through issuing to red-letter reversal, with lookups by
 * numeric code; containsCanApplyQrcode relies on getByCode to resolve the code first.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 发票
 * 发票的状态
 **/
@AllArgsConstructor
@Getter
public enum InvoiceStatusEnum {

    CANCEL_TAG(0, "取消标记"),
    DO_TAG(1, "打标记"),

    QRCODE_ABANDON(2, "废弃二维码url"),
    INVOICE_APPLYING(3, "开票中"),

    INVOICE_SUCCESS(4, "开票成功"),
    INVOICE_FAIL(5, "开票失败"),

    SLASH_APPLYING(6, "红冲中"),
    SLASH_SUCCESS(7, "红冲成功"),
    SLASH_FAIL(8, "红冲失败");

    private Integer code;
    private String name;

    /**
     * Scans linearly, comparing with equals, and returns null for a null or unmatched code, so
     * callers must check for null.
     */
    public static InvoiceStatusEnum getByCode(Integer code){
        for (InvoiceStatusEnum ise : InvoiceStatusEnum.values()){
            if( ise.getCode().equals(code) ){
                return ise;
            }
        }
        return null;
    }

    public static boolean checkCodeValid(Integer integer){
        InvoiceStatusEnum[] ises = InvoiceStatusEnum.values();
        for (InvoiceStatusEnum ise : ises){
            if( ise.getCode().equals(integer) ){
                return true;
            }
        }
        return false;
    }

    /**
     * True only for codes 0, 1, 2 and 7; for example, 4 gives false, and an unknown code maps to
     * null, which the list does not contain.
     */
    public static boolean containsCanApplyQrcode(Integer code){
        return Arrays.asList(CANCEL_TAG, DO_TAG, QRCODE_ABANDON, SLASH_SUCCESS).contains(getByCode(code));
    }

}
