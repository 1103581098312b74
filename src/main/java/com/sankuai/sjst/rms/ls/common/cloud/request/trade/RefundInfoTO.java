package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 退款单信息表
 */

@Data
@Builder
public class RefundInfoTO {

    /**
     * 本地流水号
     */
    private Long tradeNo;

    /**
     * 退款单流水号列表
     */
    private List<Long> refundNoList;
}
