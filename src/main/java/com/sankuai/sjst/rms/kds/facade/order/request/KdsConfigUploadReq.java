package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.KdsConfigDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * kds配置上传请求
 *
 */
@TypeDoc(
        name = "KdsConfigUploadReq",
        description = "kds配置上传请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsConfigUploadReq implements Serializable {

    /**
     * 配置列表
     */
    @FieldDoc(name = "kdsConfigs", description = "配置列表")
    private List<KdsConfigDTO> kdsConfigs;

    /**
     * 租户id
     */
    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(name = "shopId", description = "门店id")
    private String shopId;

}
