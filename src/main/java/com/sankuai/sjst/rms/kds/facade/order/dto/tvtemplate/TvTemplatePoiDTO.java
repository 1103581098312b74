/*
 * Links one store, identified by poiId and orgId, to the TV template it uses, identified by
 * templateId and templateName. Lombok supplies accessors, equals, hashCode, toString, both
 * constructors and a builder. Every field is a nullable boxed value marked optional. Instances are
 * collected as the items of TvTemplatePoiPageDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@FieldDoc(
    description = "门店使用模板信息"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TvTemplatePoiDTO implements Serializable {

    /**
     * A fixed serial version, so changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -5999278074603586945L;

    /** 门店poiId */
    @FieldDoc(
        description = "门店POI ID",
        requiredness = Requiredness.OPTIONAL
    )
    public Integer poiId;

    /** 门店orgId */
    @FieldDoc(
        description = "门店 org Id",
        requiredness = Requiredness.OPTIONAL
    )
    public Integer orgId;

    /**
     * 模板id
     */
    @FieldDoc(
        description = "模板ID",
        requiredness = Requiredness.OPTIONAL
    )
    public Long templateId;

    /**
     * 模板名称
     */
    @FieldDoc(
        description = "模板名称",
        requiredness = Requiredness.OPTIONAL
    )
    public String templateName;
}
