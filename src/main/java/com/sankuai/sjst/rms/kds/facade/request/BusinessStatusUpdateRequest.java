package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.dto.ShopInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 更新业务状态
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        description = "业务状态更新请求"
)
public class BusinessStatusUpdateRequest implements Serializable {

    /**
     * 收银来源和租户信息
     */
    @FieldDoc(
            description = "请求来源，包含收银来源和租户信息"
    )
    private ChannelTenant channelTenant;


    /**
     * 门店信息
     */
    @FieldDoc(
            description = "门店信息"
    )
    private List<ShopInfoDTO> shopInfoDTOList;

    /**
     * 操作人
     */
    @FieldDoc(
            description = "操作人"
    )
    private String operator;
}
