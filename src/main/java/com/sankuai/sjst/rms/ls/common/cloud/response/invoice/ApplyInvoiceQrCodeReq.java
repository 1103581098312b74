/*
 * Carries a request for an order's invoice QR code. It holds the order's id, number and business
 * type, the invoice type and the operator. It also says whether this is a first issue or a
 * reprint, how many days the invoice link stays valid, and optional order content. Lombok @Data
 * supplies the accessors, equals, hashCode and toString. Requiredness is only declared through
 * FieldDoc annotations and is not checked here.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

/**
 * 申请订单发票码
 */
@Data
public class ApplyInvoiceQrCodeReq {
    @FieldDoc(description = "订单id", requiredness = Requiredness.REQUIRED)
    public String orderId;
    @FieldDoc(description = "申请开票信息TO", requiredness = Requiredness.OPTIONAL)
    public List<GoodsTaxInfoTO> goodsItems;
    @FieldDoc(description = "发票类型", requiredness = Requiredness.REQUIRED)
    public Integer invoiceType;
    @FieldDoc(description = "操作者id", requiredness = Requiredness.REQUIRED)
    public Integer operatorId;
    @FieldDoc(description = "操作者name", requiredness = Requiredness.REQUIRED)
    public String operatorName;
    /**
     * Per the field doc, 1 is a first issue and 2 is a reprint; this class does not reject other
     * values.
     */
    @FieldDoc(description = "操作类型。1：首次开发票，2：补打", requiredness = Requiredness.REQUIRED)
    public Integer printType;
    @FieldDoc(description = "订单编号", requiredness = Requiredness.REQUIRED)
    public String orderNo;
    @FieldDoc(description = "订单类型", requiredness = Requiredness.REQUIRED)
    public Integer orderBusinessType;

    /**
     * This is a primitive int, so it reads 0 when unset, unlike the nullable Integer fields.
     */
    @FieldDoc(description = "发票有效期", requiredness = Requiredness.REQUIRED)
    public int invUrlExpiryDays;

    @FieldDoc(description = "订单二进制信息，堂食订单才有", requiredness = Requiredness.OPTIONAL)
    public String orderInfo;

    @FieldDoc(description = "逆向单订单内容", requiredness = Requiredness.OPTIONAL)
    public List<String> refundOrderInfos;

}
