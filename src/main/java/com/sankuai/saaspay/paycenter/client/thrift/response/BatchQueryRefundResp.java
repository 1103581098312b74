/*
 * Batch refund query response that adds a list of BatchQueryResultTO entries to the BaseResultResp
 * fields. The batch payment query response shares this element type.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class BatchQueryRefundResp extends BaseResultResp {

    @FieldDoc(description = "退款查询流水信息集合")
    @ThriftField(1)
    private List<BatchQueryResultTO> batchQueryResultTOS;

}
