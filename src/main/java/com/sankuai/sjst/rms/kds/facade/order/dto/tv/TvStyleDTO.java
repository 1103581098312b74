/*
 * Describes a TV template: its style payload, the content to audit, integer-coded flags for
 * source, enablement and default state, and a link to a headquarters template. Lombok @Data
 * generates the accessors.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;

/**
 * TV配置
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "TV模版",
        name = "TvStyleDTO")
public class TvStyleDTO implements Serializable {

    @FieldDoc(
            description = "主键id",
            name = "id")
    private Long id;

    @FieldDoc(
            description = "模版名称",
            name = "name")
    private String name;

    /**
     * Kept as a plain string; this class neither parses nor checks its format.
     */
    @FieldDoc(
            description = "样式内容",
            name = "styleData")
    private String styleData;

    /**
     * The nested audit content sits next to the style string, so both are serialized together as
     * one object.
     */
    @FieldDoc(
            description = "需要审核的内容，包含文字和图片",
            name = "auditData")
    private AuditDataDTO auditData;

    /**
     * The coded fields below are boxed Integer or Long, so each may be null when unset.
     */
    @FieldDoc(
            description = "来源 1：门店，2：总店 枚举：TvStyleSourceEnum",
            name = "source")
    private Integer source;

    @FieldDoc(
            description = "是否启用 1：否，2：是 枚举：TvStyleEnableEnum",
            name = "enabled")
    private Integer enabled;

    @FieldDoc(
            description = "是否是默认，1-非默认 2-默认  枚举：TvStyleDefaultEnum",
            name = "defaulted")
    private Integer defaulted;

    @FieldDoc(
            description = "总部TV模版id，0-门店",
            name = "templateId")
    private Long templateId;
}
