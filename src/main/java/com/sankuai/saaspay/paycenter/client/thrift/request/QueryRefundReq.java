/*
 * Identifies the refunds to look up by the payment-center trade number and a list of refund serial
 * numbers, together with the merchant fields from BaseMerchantReq.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 撤销业务请求DO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "撤销请求")
public class QueryRefundReq extends BaseMerchantReq {

    @FieldDoc(description = "支付中心单号")
    @ThriftField(1)
    private String tradeNo;
    /**
     * This is a list, so one request can name several refund serial numbers alongside a single
     * trade number.
     */
    @FieldDoc(description = "退款流水号")
    @ThriftField(2)
    private List<String> refundBillNo;

}
