/*
 * Pairs a video id with its audit status in a serializable value object.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Both fields are boxed and stay null until set.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryVideoAuditResp implements Serializable {

    /**
     * 视频id
     */
    private Long videoId;

    /**
     * 视频审核状态
     */
    private Integer auditStatus;
}
