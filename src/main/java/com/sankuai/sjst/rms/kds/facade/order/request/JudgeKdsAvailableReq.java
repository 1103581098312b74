package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 小程序判断KDS服务是否任意开通请求
 *
 */
@TypeDoc(
        name = "JudgeKdsAvailableReq",
        description = "判断小程序传入的集团下门店是否有开通KDS服务请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JudgeKdsAvailableReq implements Serializable {
    /**
     * 门店ids
     */
    @FieldDoc(
            name = "poiIds",
            description = "门店Id列表"
    )
    private List<Long> poiIds;

    /**
     * 租户ID
     */
    @FieldDoc(
            name = "tenantId",
            description = "租户Id"
    )
    private Long tenantId;
}
