/*
 * Response wrapper holding the task created when a kitchen configuration is copied; Lombok
 * supplies the accessors, builder and constructors, and the class implements Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.copy.kitchen.CopyKitchenConfigTaskDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * CopyKitchenConfig response
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(description = "后厨全局配置请求响应信息")
public class CopyKitchenConfigResp implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -7659110564292123292L;

    /**
     * Marked optional, so callers must handle a null task.
     */
    @FieldDoc(
            name = "task",
            description = "下发任务TO",
            requiredness = Requiredness.OPTIONAL
    )
    public CopyKitchenConfigTaskDTO task;
}
