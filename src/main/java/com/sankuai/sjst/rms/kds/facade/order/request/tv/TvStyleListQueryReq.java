package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.io.Serializable;

/**
 * 查询TV模板列表请求实体
 */
@Data
public class TvStyleListQueryReq implements Serializable {

    /**
     * 总部TV模版id
     */
    @FieldDoc(description = "总部TV模版id，0-门店", name = "templateId")
    private Long templateId;

}
