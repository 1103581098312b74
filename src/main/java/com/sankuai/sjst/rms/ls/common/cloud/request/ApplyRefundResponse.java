/*
 * Response to a refund application, returning the after-sale refund number together with a general
 * error status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

@Data
public class ApplyRefundResponse {

    @FieldDoc(description = "售后单单号")
    private String refundNo;

    @FieldDoc(description = "通用错误码")
    private Status status;
}
