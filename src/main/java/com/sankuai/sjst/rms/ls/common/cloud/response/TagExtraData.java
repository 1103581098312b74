package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 订单的tag key 为10005 的tagValue 的额外信息
 */
@ToString
@Data
public class TagExtraData {

    /**
     * 关联退款单号
     */
    private Long relationRefundNo;

    /**
     * 订单级别的商家优惠金额
     */
    private String shareDiscountAmountDetailExt;
}
