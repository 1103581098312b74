package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 查询券状态【支持趣货推】
 */
@Data
public class CouponStatusReq {
    /**
     * 加密的券码
     */
    private String encryptedCode;

    /**
     * 美团点评/糯米/搜乐/口碑
     */
    private String couponPlatform;
}
