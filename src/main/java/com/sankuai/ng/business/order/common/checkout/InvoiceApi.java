package com.sankuai.ng.business.order.common.checkout;

import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceApi {

    /**
     * 获取开票信息
     *
     * @param fetchInvoiceType    请求类型
     * @param orderId             订单id
     * @return 开票信息
     */
    @Deprecated
    Observable<ValidAndFetchSellerInfoData> fetchSellerInfo(int fetchInvoiceType, String orderId);

    /**
     * 提交开票信息
     *
     * @param orderId            orderId
     * @param orderBusinessType  订单来源
     * @param invoiceJson        商家开票项目数据
     * @param invoiceType        发票类型
     * @param goodsItems         自主选择的开票项目列表
     * @param orderInfo          透传字段
     * @return 提交是否成功
     */
    Observable<Boolean> submitInvoice(String orderId, int orderBusinessType, String invoiceJson, int invoiceType, List<InvoiceGoodsItem> goodsItems,
                             String orderInfo);


    /**
     * Needs only the order id, unlike submitInvoice, which also takes the business type and
     * pass-through info.
     */
    Observable<String> fetchInvoiceTitle(String orderId);
}
