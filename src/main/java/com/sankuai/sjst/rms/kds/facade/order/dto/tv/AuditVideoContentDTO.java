/*
 * Holds one video entry for audit: an id, a numeric video id and a single URL.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tv;

import lombok.Data;

import java.io.Serializable;

/**
 * 审核视频内容
 */
@Data
public class AuditVideoContentDTO implements Serializable {
    private String id;
    private Long videoId;
    private String url;
}
