/*
 * Request payload carrying a sale plan already compressed into a string, with its sync version.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SyncSalePlanWithCompressReq {
    /**
     * 压缩后的售卖计划json数据
     */
    private String compressedSalePlanJson;
    /**
     * 同步版本号
     */
    private Long syncVersion;
}
