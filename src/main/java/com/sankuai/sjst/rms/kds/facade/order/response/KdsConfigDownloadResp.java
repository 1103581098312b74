/*
 * Carries a list of KDS configuration entries; Lombok supplies the builder, both constructors,
 * accessors and field-based equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(name = "KdsConfigDownloadResp", description = "订单号列表", category = TypeCategory.CLASS)
public class KdsConfigDownloadResp implements Serializable {

    /**
     * A null list and an empty list are distinct states, and nothing here replaces null with a
     * default.
     */
    @FieldDoc(name = "kdsConfigs", description = "配置列表")
    private List<KdsConfigDTO> kdsConfigs;
}
