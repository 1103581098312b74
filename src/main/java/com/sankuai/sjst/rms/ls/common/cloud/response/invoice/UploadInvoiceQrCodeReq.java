/*
 * Request posted back with an invoice QR code result, identifying the order, its business type,
 * the invoice type and status, and the operator. Every field is marked required, and Lombok @Data
 * supplies the accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * 回传二维码对象
 */
@Data
public class UploadInvoiceQrCodeReq {

    @FieldDoc(description = "订单id", requiredness = Requiredness.REQUIRED)
    public String orderId;

    @FieldDoc(description = "发票类型", requiredness = Requiredness.REQUIRED)
    public Integer invoiceType;

    /**
     * Status is an Integer here, unlike the P/S/F string status used in the invoice info item.
     */
    @FieldDoc(description = "发票类型", requiredness = Requiredness.REQUIRED)
    public Integer invoiceStatus;

    @FieldDoc(description = "订单类型", requiredness = Requiredness.REQUIRED)
    public Integer orderBusinessType;

    @FieldDoc(description = "操作者id", requiredness = Requiredness.REQUIRED)
    public Integer operatorId;

    @FieldDoc(description = "操作者name", requiredness = Requiredness.REQUIRED)
    public String operatorName;
}
