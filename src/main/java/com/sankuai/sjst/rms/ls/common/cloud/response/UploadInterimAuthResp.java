/*
 * Result flag set through the builder; stays null if left unset.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

/**
 * 上传临时授权出参
 */
@Data
@Builder
public class UploadInterimAuthResp {
    private Boolean result;
}
