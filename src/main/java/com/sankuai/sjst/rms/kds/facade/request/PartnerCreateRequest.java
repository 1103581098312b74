package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.dto.TenantInfoDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 新建合作的信息
 */
@TypeDoc(
        description = "新建接入方信息请求"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PartnerCreateRequest implements Serializable {
    /**
     * 接入方名称
     */

    @FieldDoc(
            description = "接入方名称"
    )
    private String name;

    /**
     * 接入方租户范围，参见ScoreTypeCode
     */
    @FieldDoc(
            description = "接入方租户范围，参见 ScoreTypeCode"
    )
    private int scopeType;

    /**
     * 接入方关联的租户信息
     */
    @FieldDoc(
            description = "接入方关联的租户信息"
    )
    private List<TenantInfoDTO> tenantInfoDTOList;

    /**
     * 操作员
     */
    @FieldDoc(
            description = "操作人"
    )
    private String operator;
}
