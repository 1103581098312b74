/*
 * Pre-refund reply sent as a Thrift struct: the trade number plus a list of refund bill records,
 * on top of the inherited result fields.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Both constructors are needed: the all-args one takes tradeNo then refundPayBills, and the
 * no-args one is lost once any constructor is declared.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "预退款请求")
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class PreRefundResp extends BaseResultResp {
    @ThriftField(1)
    @FieldDoc(description = "交易单号")
    private String tradeNo;
    /**
     * Each element is a PayBillRespDO refund bill record, not a bare number.
     */
    @ThriftField(2)
    @FieldDoc(description = "退款流水号")
    private List<PayBillRespDO> refundPayBills;
}
