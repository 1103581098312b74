/*
 * Serializable request holding a list of video ids; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QueryVideoAuditReq implements Serializable {

    /**
     * 视频id
     */
    private List<Long> videoIds;
}
