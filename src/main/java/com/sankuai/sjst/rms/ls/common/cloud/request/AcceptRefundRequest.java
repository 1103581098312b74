package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * 标记退款成功请求
 */
@Data
public class AcceptRefundRequest {

    /**
     * 云端订单号
     */
    @FieldDoc(
            description = "\u4e91\u7aef\u8ba2\u5355\u53f7",
            example = {}
    )
    private String orderID;

    /**
     * 退款单号
     */
    @FieldDoc(
            description = "\u9000\u6b3e\u5355\u53f7",
            example = {}
    )
    private String refundNo;

    /**
     * 结账方式类型
     */
    @FieldDoc(
            description = "\u7ed3\u8d26\u65b9\u5f0f\u7c7b\u578b",
            example = {}
    )
    private Integer payType;
}
