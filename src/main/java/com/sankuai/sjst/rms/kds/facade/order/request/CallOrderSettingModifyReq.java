/*
 * Carries a call-number setting change for one store: the setting payload plus the target store
 * id, with Lombok-generated accessors, builder and constructors, and Serializable so it can be
 * passed between services.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 叫号功能修改请求
 *
 */
@TypeDoc(
        name = "CallOrderSettingModifyReq",
        description = "叫号设置修改请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CallOrderSettingModifyReq implements Serializable {


    /**
     * Nothing here validates this, so a null setting passes through unchanged.
     */
    @FieldDoc(
            name = "callOrderSetting",
            description = "叫号设置"
    )
    private CallOrderSettingDTO callOrderSetting;

    /**
     * Boxed, so it stays null when left unset.
     */
    @FieldDoc(
            name = "poiId",
            description = "指定修改的门店 poi id"
    )
    private Integer poiId;
}
