package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description 接入方信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "接入方列表"
)
public class PartnerDetailDTO implements Serializable {

    /**
     * 接入方基本信息
     */
    @FieldDoc(
            description = "接入方基本信息"
    )
    private PartnerDTO partnerDTO;

    /**
     * 接入方关联的租户信息
     */
    @FieldDoc(
            description = "接入方关联的租户信息"
    )
    private List<TenantInfoDTO> tenantInfoDTOList;

}
