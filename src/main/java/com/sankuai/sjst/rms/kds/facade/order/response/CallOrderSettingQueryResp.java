/*
 * Query response holding one call-number setting with only Lombok getters and setters, so it is
 * built through Java's implicit no-arg constructor and the setter, and equals and hashCode keep
 * Object's identity-based behavior.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@TypeDoc(name = "CallOrderSettingQueryResp", description = "叫号设置查询响应", category = TypeCategory.CLASS)
public class CallOrderSettingQueryResp implements Serializable {

    @FieldDoc(name = "callOrderSetting", description = "叫号配置")
    private CallOrderSettingDTO callOrderSetting;
}
