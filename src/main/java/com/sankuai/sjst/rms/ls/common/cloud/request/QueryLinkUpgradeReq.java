/*
 * Request carrying an app code and version code; Lombok supplies accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class QueryLinkUpgradeReq {

    private Integer appCode;

    private Integer versionCode;

}
