package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tv.AuditDataDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * TV样式修改请求实体
 */
@Data
public class TvStyleModifyReq implements Serializable {

    /**
     * 主键id
     */
    @FieldDoc(description = "主键id", name = "id")
    private Long id;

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

}
