/*
 * Batch payment response that adds a list of BatchPayResultTO payment results to the status and
 * error fields inherited from BaseResultResp.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class BatchPayResp extends BaseResultResp {

    @FieldDoc(description = "支付流水返回集合")
    @ThriftField(1)
    private List<BatchPayResultTO> batchPayResultTOS;

}
