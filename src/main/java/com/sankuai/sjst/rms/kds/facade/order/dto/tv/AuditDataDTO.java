/*
 * Groups the content submitted for audit by kind, one list per kind; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tv;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用来审核的数据
 */
@Data
public class AuditDataDTO implements Serializable {
    private List<AuditTextContentDTO> text;

    private List<AuditImageContentDTO> image;

    /**
     * Background images use the same id-plus-URLs shape as ordinary images but are kept in their
     * own list.
     */
    private List<AuditImageContentDTO> backgroundImage;

    private List<AuditVideoContentDTO> video;
}
