package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;

import lombok.Data;

/**
 * 标记退款成功返回对象
 */
@Data
public class AcceptRefundResponse {

    /**
     * 第三方支付流水号
     */
    @FieldDoc(
            description = "\u7b2c\u4e09\u65b9\u652f\u4ed8\u6d41\u6c34\u53f7",
            example = {}
    )
    private String pTracedNo;


    /**
     * 售后单状态
     *
     * @see RefundStatusEnum
     */
    @FieldDoc(
            description = "\u552e\u540e\u5355\u72b6\u6001",
            example = {},
            type = RefundStatusEnum.class
    )
    private int refundStatus;

    /**
     * 错误码对象
     */
    @FieldDoc(
            description = "\u901a\u7528\u9519\u8bef\u7801",
            example = {}
    )
    private Status status;
}
