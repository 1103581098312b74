package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退款响应
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefundResp {
    /**
     * 退款状态
     */
    Integer state;
    /**
     * 退款金额
     */
    Integer amount;
    /**
     * 退款失败原因
     */
    String stateMessage;
    /**
     * 退款失败原因编码
     */
    Integer failCode;
    /**
     * 退款中每笔商品分摊的优惠扩展
     */
    String shareDiscountAmountDetailExt;
}
