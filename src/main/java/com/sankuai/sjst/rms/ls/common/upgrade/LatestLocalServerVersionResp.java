/*
 * Carries the cloud's answer to a latest-version query: a list of components, each with a name,
 * version, download address and MD5 that the polling task checks each download against.
 */
package com.sankuai.sjst.rms.ls.common.upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>最新local-server版本响应</p>
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LatestLocalServerVersionResp {

    public List<LocalServerComponentVersion> componentVersions;

    /**
     * <p>组件版本</p>
     */
    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class LocalServerComponentVersion {
        public String componentName;
        public String version;
        public String downloadUrl;
        public String md5;
    }
}
