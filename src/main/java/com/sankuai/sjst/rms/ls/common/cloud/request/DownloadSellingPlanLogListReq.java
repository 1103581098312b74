/*
 * Request holding a single offset, a public field that Lombok also wraps with a getter and setter.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DownloadSellingPlanLogListReq {
    public Long offset;
}
