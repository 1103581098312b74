/*
 * Request holding the module names to look up, as a public field that also has Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class QueryModuleOwnerReq {

    public List<String> modules;
}
