package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 同步订单结果
 * 
 */
@Data
@ThriftStruct
public class SyncPayBillResultTO {
    /**
     * 支付交易单号
     */
    @ThriftField(1)
    @FieldDoc(description = "支付交易单号")
    private String tradeNo;

    /**
     * 流水号
     */
    @ThriftField(2)
    @FieldDoc(description = "流水号")
    private String billNo;
}
