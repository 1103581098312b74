/*
 * Refund-preview response that carries only a request status, with accessors and toString
 * generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;
import lombok.ToString;

/**
 * @description 退款预览
 */
@Data
@ToString
public class PreRefundResp {

    @FieldDoc(description = "请求结果")
    public Status status;
}
