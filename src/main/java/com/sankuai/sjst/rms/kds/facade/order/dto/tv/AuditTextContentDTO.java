/*
 * Holds one text entry for audit, pairing an id with its text content.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tv;

import lombok.Data;

import java.io.Serializable;

/**
 * 审核的文本内容
 */
@Data
public class AuditTextContentDTO implements Serializable {
    private String id;
    private String content;
}
