/*
 * Wraps one page of distribute-task results for a paged query; Lombok generates the accessors, a
 * builder and both constructors, and the class implements Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskPageResultDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * DistributePageQuery response
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(description = "下发模板请求响应信息")
public class DistributePageQueryResp implements Serializable {

    /**
     * Explicit serialization version id; keep it stable so already serialized responses still
     * deserialize.
     */
    private static final long serialVersionUID = 8273757226441465555L;

    /**
     * Declared required in the service catalog, but nothing in the class enforces that, so
     * building without this field yields null.
     */
    @FieldDoc(
            name = "status",
            description = "分页查询下发任务响应数据",
            requiredness = Requiredness.REQUIRED
    )
    public DistributeTaskPageResultDTO data;
}
