/*
 * Wraps a batch refund reply as a Thrift struct: the inherited result fields plus a list of
 * per-trade BatchRefundBillTO entries.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 批量退款结果返回值
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class BatchRefundResp extends BaseResultResp {

    @ThriftField(1)
    @FieldDoc(description = "批量退款流水TO")
    private List<BatchRefundBillTO> batchRefundBillTOS;
}
