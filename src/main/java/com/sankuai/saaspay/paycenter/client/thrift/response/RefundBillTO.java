/*
 * Thrift struct that pairs one payment trade number with the list of refund bill records tied to
 * it, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.Data;

import java.util.List;

/**
 * Field ids 1 and 2 set the Thrift wire identity, and the capitalised field name RefundBillDOS
 * makes Lombok generate getRefundBillDOS and setRefundBillDOS.
 */
@Data
@ThriftStruct
public class RefundBillTO {
    /**
     * 支付交易单号
     */
    @ThriftField(1)
    @FieldDoc(description = "支付交易单号")
    private String tradeNo;

    /** 退款流水信息 */
    @ThriftField(2)
    @FieldDoc(description = "退款流水信息")
    private List<PayBillRespDO> RefundBillDOS;
}
