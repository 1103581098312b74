package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * @description: 团购券消费记录
 */
@Data
public class CouponRecordResp {
    /**
     * 团购券消费记录
     */
    private List<CouponRecordTO> items;
}
