/*
 * Pre-pay reply sent as a Thrift struct: the pay-center trade number and its bill records, on top
 * of the inherited result fields. Same shape as PayResp.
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
 * The all-args constructor takes tradeNo, then payBills, in declaration order; equality ignores
 * inherited fields.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "预支付参数")
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class PrePayResp extends BaseResultResp {
    /**
     * Ids 1 and 2 are wire tags; renumbering breaks existing peers.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    private String tradeNo;
    @ThriftField(2)
    @FieldDoc(description = "")
    private List<PayBillRespDO> payBills;
}
