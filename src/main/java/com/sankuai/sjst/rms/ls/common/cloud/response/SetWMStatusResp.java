package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * setWmStatus响应
 */
@Data
public class SetWMStatusResp {

    /**
     * 返回码
     */
    @FieldDoc(
            description = "操作外卖营业开关结果"
    )
    public int code;
}
