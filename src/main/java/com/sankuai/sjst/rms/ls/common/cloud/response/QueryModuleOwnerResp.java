/*
 * Holds one map from interface name to owner info.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.Map;

import lombok.Data;

@Data
public class QueryModuleOwnerResp {
    /**
     * 接口名与负责人信息Map
     */
    private Map<String, String> moduleOwner;
}
