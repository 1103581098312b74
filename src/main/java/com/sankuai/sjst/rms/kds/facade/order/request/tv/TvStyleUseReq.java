package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.io.Serializable;

/**
 * TV模板使用请求对象
 */
@Data
public class TvStyleUseReq implements Serializable {

    /**
     * 模板id
     */
    @FieldDoc(description = "模版id", name = "id")
    private Long id;

    /**
     * 是否启用 1-停用 2-启用
     */
    @FieldDoc(description = "是否启用 1-停用 2-启用", name = "enabled")
    private Integer enabled;

}
