/*
 * Flat data record of one device permission, keyed by poiId and deviceId, with auth fields, a
 * deleted marker and creator and modifier audit data; Lombok supplies a builder and both
 * constructors, and wrapper types let any field stay null.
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
public class DevicePermissionTO {
    private Integer poiId;
    private Integer deviceId;
    private Integer deviceType;
    private Integer appCode;
    private Integer scope;
    private Integer authType;
    private String authInfo;
    private Integer deleted;
    private Integer creator;
    private Long createdTime;
    private Integer modifier;
    private Long modifiedTime;
}
