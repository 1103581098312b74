/*
 * Carries one trade's entry in a batch bill-record query, sent as a Thrift struct: a success flag,
 * error code and message, the trade number, and the bill records for it. Lombok @Data generates
 * accessors, equals, hashCode and toString, and @FieldDefaults makes every field private.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.util.List;

/**
 * 批量查询流水结果
 *
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class BatchQueryResultTO {

    /**
     * Boxed Boolean, so it stays null when the peer leaves the field unset.
     */
    @ThriftField(1)
    @FieldDoc(description = "结果")
    Boolean result;

    @ThriftField(2)
    @FieldDoc(description = "错误码")
    String errorCode;

    @ThriftField(3)
    @FieldDoc(description = "错误原因")
    String errorMsg;

    @ThriftField(4)
    @FieldDoc(description = "支付单号")
    String tradeNo;

    @ThriftField(5)
    @FieldDoc(description = "流水数据集合")
    List<PayBillRespDO> payBillRespDOS;
}
