package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * KDS 倒计时模板下拉请求
 *
 */
@TypeDoc(
        name = "KdsGoodsTimerAndTemplateQueryReq",
        description = "KDS 倒计时模板查询请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsGoodsTimerAndTemplateQueryReq implements Serializable {

    /**
     * 租户id
     */
    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(name = "poiId", description = "门店id")
    private String poiId;

}
