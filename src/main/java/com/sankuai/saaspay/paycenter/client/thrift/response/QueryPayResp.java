/*
 * Pay-query reply sent as a Thrift struct: the pay-center trade number and the bill records found,
 * added to the inherited result fields. Same shape as PayResp.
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
 * Equality and hashing cover only tradeNo and payBills, since callSuper is false.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "支付查询返回")
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class QueryPayResp extends BaseResultResp {
    /**
     * Ids 1 and 2 are wire tags; keep them stable.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    private String tradeNo;
    @ThriftField(2)
    @FieldDoc(description = "")
    private List<PayBillRespDO> payBills;
}
