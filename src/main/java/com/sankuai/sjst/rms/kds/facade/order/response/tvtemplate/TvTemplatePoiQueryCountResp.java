/*
 * Serializable response that carries one optional Integer count; Lombok generates accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description 查询下发了TV模板的门店数响应
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "查询下发了TV模板的门店数响应")
public class TvTemplatePoiQueryCountResp implements Serializable {

    /**
     * Fixed version ID; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7200689311383689725L;
    
    @FieldDoc(description = "下发了TV模板的门店数", requiredness = Requiredness.OPTIONAL)
    public Integer count;
}
