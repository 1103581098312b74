/*
 * Request holding config key names to fetch, created via Lombok's generated builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class GetConfigInfoListReq {

    /**
     * 配置名列表
     */
    private List<String> configKeys;
}
