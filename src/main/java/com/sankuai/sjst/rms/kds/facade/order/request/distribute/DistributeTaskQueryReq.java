/*
 * Asks for the details of one distribution task, identified by its numeric id. Unlike the other
 * request types here, it does not implement Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "查询下发任务详情请求"
)
public class DistributeTaskQueryReq {

    /**
     * The id is a boxed Integer, so a missing value arrives as null rather than zero.
     */
    @FieldDoc(
            description = "打印下发任务id",
            example = {"234"},
            name = "taskId",
            requiredness = Requiredness.REQUIRED
    )
    public Integer taskId;
}
