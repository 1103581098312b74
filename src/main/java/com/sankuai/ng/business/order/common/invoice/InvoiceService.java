package com.sankuai.ng.business.order.common.invoice;

import io.reactivex.Observable;

/**
 * 开票接口
 *
 */
public interface InvoiceService {

    /**
     * 发票检测
     *
     * @param printInvoicePolicy 开票权限
     * @param invoiceTitle       抬头
     */
    public Observable<Boolean> checkInvoice(int printInvoicePolicy, String invoiceTitle);

    /**
     * 订单开票
     *
     * @param invoiceRequestParam 开票请求参数，完整参数见 {@link InvoiceRequestParam} 定义
     */
    Observable<Boolean> submitInvoice(InvoiceRequestParam invoiceRequestParam);
}
