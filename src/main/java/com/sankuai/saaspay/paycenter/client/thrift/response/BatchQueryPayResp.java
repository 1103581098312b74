/*
 * Batch payment query response that adds a list of BatchQueryResultTO entries to the
 * BaseResultResp fields. The batch refund query response uses the same element type.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class BatchQueryPayResp extends BaseResultResp {

    @FieldDoc(description = "批量查询流水集合")
    @ThriftField(1)
    private List<BatchQueryResultTO> queryPayResultTOS;

}
