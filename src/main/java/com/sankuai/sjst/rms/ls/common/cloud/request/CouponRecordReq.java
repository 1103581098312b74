package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 查询抖音券码核销是否成功
 */
@Data
public class CouponRecordReq {
    /**
     * 加密券码
     */
    private List<String> couponCodes;

    /**
     * 核销标识
     */
    private List<String> tradeNos;
}
