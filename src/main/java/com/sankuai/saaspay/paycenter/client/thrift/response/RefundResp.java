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
 * 退款返回
 * 
 */
@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "退款返回")
@EqualsAndHashCode(callSuper = false)
public class RefundResp extends BaseResultResp {

    /** 退款流水结果 */
    @ThriftField(1)
    @FieldDoc(description = "退款流水结果")
    private List<PayBillRespDO> refundBills;

}
