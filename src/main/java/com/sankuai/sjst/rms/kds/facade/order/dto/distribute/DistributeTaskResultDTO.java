/*
 * Carries the result of a distribution-task query as a serializable list of task DTOs. Lombok
 * supplies the constructors, builder, equality and toString, and the hand-written accessors take
 * the place of the ones @Data would otherwise generate.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        description ="下发任务详情查询结果",
        name = "DistributeTaskResultDTO"
)
@Data
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DistributeTaskResultDTO implements Serializable {

    private static final long serialVersionUID = 5081136210173602808L;

    /**
     * 任务列表
     */
    @FieldDoc(
            description = "下发任务列表",
            name = "tasks",
            requiredness = Requiredness.OPTIONAL
    )
    public List<DistributeTaskDTO> tasks;

    /**
     * Returns the stored list itself, not a copy, so callers share that instance. It is null when
     * no tasks were set by the constructor, builder or setter.
     */
    public List<DistributeTaskDTO> getTasks() {
        return tasks;
    }

    public void setTasks(List<DistributeTaskDTO> tasks) {
        this.tasks = tasks;
    }
}
