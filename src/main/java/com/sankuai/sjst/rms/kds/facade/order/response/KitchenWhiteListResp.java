package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsEmisWhiteInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KitchenWhiteListResp
 *
 */
@TypeDoc(
        name = "WhiteListResp",
        description = "emis白名单响应",
        category = TypeCategory.CLASS
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KitchenWhiteListResp {

    /**
     * emis白名单信息
     */
    @FieldDoc(description = "后厨设置规则ID",name = "kdsEmisWhiteInfo")
    private KdsEmisWhiteInfo kdsEmisWhiteInfo;
}
