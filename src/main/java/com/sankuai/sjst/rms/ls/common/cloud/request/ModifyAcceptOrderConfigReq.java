/*
 * Request carrying two shop ids, an operator and configuration changes as a string-to-string map.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.Map;

import lombok.Data;

@Data
public class ModifyAcceptOrderConfigReq {

    private Integer mtShopId;

    private Integer poiId;

    private String operator;

    private Map<String, String> configKV;

}
