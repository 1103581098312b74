package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询退款返回
 * 
 */
@Data
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
public class QueryRefundResp extends BaseResultResp {

    /** 退款流水结果 */
    @ThriftField(1)
    @FieldDoc(description = "退款流水结果")
    private List<PayBillRespDO> refundBills;
}
