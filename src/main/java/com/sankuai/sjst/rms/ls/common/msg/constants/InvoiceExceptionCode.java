/*
 * Invoice error constants, codes 15001 to 15003, as LsExceptionCode instances. One of them covers
 * fetching orders while offline.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

public class InvoiceExceptionCode extends LsExceptionCode {

    public InvoiceExceptionCode() {
    }

    public static final LsExceptionCode INVOICE_TIMEOUT = new LsExceptionCode(15001, "网络连接异常，请检查网络");

    public static final LsExceptionCode INVOICE_PARAM_ILLEGAL = new LsExceptionCode(15002, "数据非法");

    public static final LsExceptionCode INVOICE_ORDER_NOT_EXIST = new LsExceptionCode(15003, "离线状态下无法拉取订单信息，请在POS在线时进行开发票操作！");
}
