package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * 撤销支付返回
 */
@Data
public class CancelPayResponse {
    /**
     * 通用错误码
     */
    @FieldDoc(description = "通用错误码", example = {})
    private Status status;
}
