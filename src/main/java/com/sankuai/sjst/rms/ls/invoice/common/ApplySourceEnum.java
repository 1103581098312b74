/*
 * Lists the channels through which an invoice application can be submitted, each pairing a numeric
 * code with a display label, with the constructor and getters generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 扫码提交入口：
 */
@AllArgsConstructor
@Getter
public enum ApplySourceEnum {
    /**
     * 收银端扫码提交
     */
    INVOICE_RECEIPT_QRCODE(1, "小票码"),
    /**
     * 网页扫码提交
     */
    INVOICE_URL(2, "网页申请开票"),
    /**
     * 前台扫码提交
     */
    INVOICE_FRONTDESK_QRCODE(3, "前台码开票"),

    /**
     * 接口开票
     */
    INVOICE_INTERFACE(4, "接口开票"),

    /**
     * 手工开票
     */
    INVOICE_MANUAL_APPLY(5, "手工开票");


    private Integer code;

    private String name ;


}
