/*
 * Response wrapper for a single call-number setting object; Lombok supplies the builder, both
 * constructors, accessors and field-based equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(name = "CallOrderSettingDefaultQueryResp", description = "叫号设置查询响应", category = TypeCategory.CLASS)
public class CallOrderDefaultSettingResetResp implements Serializable {

    /**
     * Stays null unless it is set, because the builder and the no-arg constructor give it no
     * default.
     */
    @FieldDoc(name = "callOrderSetting", description = "叫号配置")
    private CallOrderSettingDTO callOrderSetting;
}
