/*
 * Result of one entry in a batch payment: a success flag, an error code and message, the trade
 * payment number, and a list of PayBillRespDO bill records. Only @Data is present, so instances
 * are built empty and filled through setters.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.Data;

import java.util.List;

@ThriftStruct
@Data
public class BatchPayResultTO {

    /**
     * A boxed Boolean, so an unset result reads as null, which is distinct from an explicit false.
     */
    @ThriftField(1)
    @FieldDoc(description = "结果")
    private Boolean result;

    @ThriftField(2)
    @FieldDoc(description = "错误码")
    private String errorCode;

    @ThriftField(3)
    @FieldDoc(description = "错误原因")
    private String errorMsg;

    @ThriftField(4)
    @FieldDoc(description = "交易支付号")
    private String tradeNo;

    @ThriftField(5)
    @FieldDoc(description = "流水集合")
    private List<PayBillRespDO> payBillRespDOS;


}
