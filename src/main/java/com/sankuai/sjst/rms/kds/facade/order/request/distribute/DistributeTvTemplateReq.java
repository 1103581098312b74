/*
 * Request for pushing a TV template out to stores. It adds a template id and a per-store data list
 * to what DistributeTaskReq holds. Lombok's equals, hashCode, accessors and toString cover only
 * these two fields. The builder goes through this class's all-args constructor, so inherited
 * fields can't be set through it.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributePoiInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 下发tv模板请求
 */
@Data
@TypeDoc(
        description = "下发tv模板请求",
        category = TypeCategory.CLASS
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DistributeTvTemplateReq extends DistributeTaskReq implements  Serializable{
    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2783734384617890176L;


    @FieldDoc(
            description = "TV模板ID",
            name = "tvTemplateId",
            requiredness = Requiredness.REQUIRED,
            example = "421234"
    )
    public Long tvTemplateId;


    /**
     * Documented under the name distributePoiInfos, while Java code and serialization use the
     * field name tvTemplatePoiList.
     */
    @FieldDoc(
            description = "下发数据，包括门店信息、模板信息",
            name = "distributePoiInfos",
            requiredness = Requiredness.REQUIRED
    )
    public List<DistributePoiInfo> tvTemplatePoiList;


}
