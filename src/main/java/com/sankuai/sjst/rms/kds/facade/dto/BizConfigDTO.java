/*
 * Serializable business configuration entry that pairs a shop's common request context with one
 * configuration key and its string value. Lombok supplies an empty constructor, an all-args
 * constructor and a builder, for example
 * BizConfigDTO.builder().configKey(k).configValue(v).build().
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.BizConfigKeyEnumCode;
import com.sankuai.sjst.rms.kds.facade.request.ShopCommonRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 业务配置参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "业务配置",
        name = "BizConfigDTO"
)
public class BizConfigDTO implements Serializable {

    @FieldDoc(description = "门店通用配置", name = "shopCommonRequest", type = ShopCommonRequest.class)
    private ShopCommonRequest shopCommonRequest;

    /**
     * The key is stored as a plain String, while the FieldDoc type points the documentation at
     * BizConfigKeyEnumCode.
     */
    @FieldDoc(description = "配置key", name = "configKey", type = BizConfigKeyEnumCode.class)
    private String configKey;

    @FieldDoc(description = "配置value", name = "configValue", type = String.class)
    private String configValue;

}
