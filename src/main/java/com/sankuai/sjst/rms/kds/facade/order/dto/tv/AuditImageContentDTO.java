/*
 * Holds one image entry for audit, pairing an id with a list of URLs rather than a single one.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tv;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 审核的图片内容
 */
@Data
public class AuditImageContentDTO implements Serializable {
    private String id;
    private List<String> url;
}
