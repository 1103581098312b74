/*
 * Pay reply sent as a Thrift struct: the pay-center trade number and its bill records, added to
 * the inherited result fields.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * With callSuper false, two replies differing only in inherited fields compare equal and hash
 * alike.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class PayResp extends BaseResultResp {
    /**
     * Ids 1 and 2 are wire tags; keep them stable across peers.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    private String tradeNo;
    @ThriftField(2)
    @FieldDoc(description = "")
    private List<PayBillRespDO> payBills;
}
