/*
 * Maps integer invoice-method codes 0 to 5 to constants that each carry a display description.
 * parseInvoiceMethodEnum scans every constant in turn for a matching status.
 */
package com.sankuai.ng.business.order.common.data.vo.common.constant;

public enum InvoiceMethodEnum {
    UNKNOW(0, "未知"),
    INVOICE_RECEIPT_QRCODE(1, "小票码"),
    INVOICE_URL(2, "网页申请开票"),
    INVOICE_FRONTDESK_QRCODE(3, "前台码开票"),
    INVOICE_INTERFACE(4, "接口开票"),
    INVOICE_MANUAL_APPLY(5, "手工开票");

    private int status;
    private String desc;

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    InvoiceMethodEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Returns null, not UNKNOW, for a null argument or for a code with no constant, such as 9, so
     * callers must check for null.
     */
    public static InvoiceMethodEnum parseInvoiceMethodEnum(Integer integer) {
        for (InvoiceMethodEnum invoiceMethodEnum : InvoiceMethodEnum.values()) {
            if (integer != null && integer.equals(invoiceMethodEnum.status)) {
                return invoiceMethodEnum;
            }
        }
        return null;
    }
}
