/*
 * Contract for deciding from invoice settings whether an invoice may be issued, plus a refusal
 * message.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

public interface InvoiceChecker {
    String MESSAGE_INVOICE_UNSUPPORTED = "顾客已通过美团外卖APP申请自助开票,暂不支持在收银机开发票";

    boolean checkInvoice(int allowInvoice, int invoiceType, String invoiceInfo);
}
