/*
 * Carries one KDS TV template across the service boundary: its id, its name, how many stores
 * (poiCount) have it set, its creation time and the TvStyleDTO currently in use. Lombok generates
 * getters, setters, equals, hashCode, toString, a no-arg constructor, an all-args constructor and
 * a builder. The fields are also public, so callers may read them directly. Every field is a boxed
 * or object type marked optional, so any of them may be null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tv.TvStyleDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * KDS TV模板信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
    category = TypeCategory.CLASS,
    description = "KDS TV模板信息",
    name = "TvTemplateDTO"
)
public class TvTemplateDTO implements Serializable {

    /**
     * The fixed serial version keeps serialized instances readable across builds; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7183731863011880795L;

    /**
     * 模板id
     */
    @FieldDoc(
        description = "模板ID",
        requiredness = Requiredness.OPTIONAL
    )
    public Long id;

    /**
     * 模板名字
     */
    @FieldDoc(
        description = "模板名称",
        requiredness = Requiredness.OPTIONAL
    )
    public String name;

    /**
     * 设置了几个门店
     */
    @FieldDoc(
        description = "已设置门店数",
        requiredness = Requiredness.OPTIONAL
    )
    public Integer poiCount;

    /**
     * 创建时间
     */
    @FieldDoc(
        description = "创建时间",
        requiredness = Requiredness.OPTIONAL
    )
    public Long createdTime;

    /**
     * 使用中的样式
     */
    @FieldDoc(
        description = "使用中的样式",
        requiredness = Requiredness.OPTIONAL
    )
    public TvStyleDTO useTvStyle;
}
