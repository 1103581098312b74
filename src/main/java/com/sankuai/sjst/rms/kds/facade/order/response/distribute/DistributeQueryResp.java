/*
 * Wraps the result of querying a single distribute task; it has the same shape as the paged
 * variant but holds one result DTO instead of a page.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskResultDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * DistributeQuery response
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TypeDoc(description = "下发模板请求响应信息")
public class DistributeQueryResp implements Serializable {

    /**
     * Serialization version id; changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 48599975878645024L;

    /**
     * The field is public, so it can be read or set directly as well as through the Lombok
     * accessors.
     */
    @FieldDoc(
            name = "status",
            description = "查询下发任务响应数据",
            requiredness = Requiredness.REQUIRED
    )
    public DistributeTaskResultDTO data;
}
