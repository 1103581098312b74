/*
 * Wraps one tradeno string, with Lombok-generated getter, setter, equals and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 获取云端企业级流水号
 */
@Data
public class TradeNoResp {
    private String tradeno;
}
