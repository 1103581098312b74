/*
 * Carries a request to copy one kitchen-wide configuration onto a list of target stores. It adds
 * the source config and the targets to the execution type, operator and rules inherited from
 * DistributeTaskReq.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.copy;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.copy.kitchen.CopyKitchenConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributePoiInfo;
import com.sankuai.sjst.rms.kds.facade.order.request.distribute.DistributeTaskReq;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Equality and hash code include the inherited fields. The Lombok builder and all-args constructor
 * cover only the two fields declared here, so the inherited fields must be set through setters
 * after building.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "复制后厨全局配置请求"
)
public class CopyKitchenConfigReq extends DistributeTaskReq {
    private static final long serialVersionUID = 929195420730218163L;

    @FieldDoc(
            description = "源门店",
            name = "sourcePoiInfo",
            requiredness = Requiredness.OPTIONAL
    )
    public CopyKitchenConfigDTO sourceKitchenConfig;



    @FieldDoc(
            description = "目标门店列表",
            name = "targetPoiInfos",
            requiredness = Requiredness.OPTIONAL
    )
   public List<DistributePoiInfo> targetPoiInfos;
}
