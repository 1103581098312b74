/*
 * Returns one call-number setting after a modification request; Lombok adds the builder, the
 * no-arg and all-args constructors, accessors and field-based equality.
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
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "CallOrderSettingModifyResp", description = "叫号设置修改响应", category = TypeCategory.CLASS)
public class CallOrderSettingModifyResp implements Serializable {

    /**
     * Null until it is assigned, since neither constructor nor the builder supplies a default.
     */
    @FieldDoc(name = "callOrderSetting", description = "叫号配置")
    private CallOrderSettingDTO callOrderSetting;
}
