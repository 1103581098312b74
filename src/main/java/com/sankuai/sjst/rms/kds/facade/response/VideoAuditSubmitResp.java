/*
 * Returns the id of a video submitted for audit.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 视频审核提交 resp
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoAuditSubmitResp implements Serializable {

    /**
     * A boxed Long, so it is null until set.
     */
    private Long videoId;
}
