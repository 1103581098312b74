package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tv.AuditDataDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * TV样式创建请求实体
 */
@Data
public class TvStyleCreateReq implements Serializable {

    /**
     * 模版名称
     */
    @FieldDoc(description = "模版名称", name = "name")
    private String name;

    /**
     * 样式内容
     */
    @FieldDoc(description = "样式内容", name = "styleData")
    private String styleData;

    /**
     * 需要审核的内容，包含文字和图片
     */
    @FieldDoc(description = "需要审核的内容，包含文字和图片", name = "auditData")
    private AuditDataDTO auditData;

    /**
     * 总部TV模版id，0-门店
     */
    @FieldDoc(description = "总部TV模版id，0-门店", name = "templateId")
    private Long templateId;
}
