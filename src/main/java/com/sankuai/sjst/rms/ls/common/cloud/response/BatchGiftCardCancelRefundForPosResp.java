/*
 * Answers a batch gift card refund cancellation from the POS with only a request status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BatchGiftCardCancelRefundForPosResp {

    /**
     * Public, and Lombok also generates getStatus and setStatus for it.
     */
    @FieldDoc(description = "请求结果")
    public Status status;
}
