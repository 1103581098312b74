/*
 * Top-level cloud response wrapping a single ConfigsData payload.
 */
package com.sankuai.sjst.rms.localserver.sync.common.response;

import lombok.Data;

/**
 * @desc: 配置接口云端返回结果
 */
@Data
public class ConfigsRespV2 {
    ConfigsData data;

}
