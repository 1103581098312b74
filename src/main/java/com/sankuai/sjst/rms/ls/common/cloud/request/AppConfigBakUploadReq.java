/*
 * Upload request wrapping a list of AppConfigBakVersionReqTO batches; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class AppConfigBakUploadReq {
    private List<AppConfigBakVersionReqTO> appConfigBakVersionTOList;
}
