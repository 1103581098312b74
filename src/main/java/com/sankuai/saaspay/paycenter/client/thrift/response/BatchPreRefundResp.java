/*
 * Batch pre-refund response that adds a list of BatchRefundBillTO refund bill entries, under field
 * id 1, to the status and error fields from BaseResultResp.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class BatchPreRefundResp extends BaseResultResp {

    @FieldDoc(description = "退款流水集合")
    @ThriftField(1)
    private List<BatchRefundBillTO> refundBillTOS;

}
