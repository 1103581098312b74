/*
 * Extends the base preparation item with one production task's IDs, quantity counts, start time
 * and unit factor. All of these except the start time are held as strings. Lombok supplies the
 * accessors, equals and hashCode.
 */
package com.sankuai.sjst.rms.ls.preparation.dto.open;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.preparation.dto.PreparationItemBaseDTO;
import lombok.Data;

@Data
public class PreparationOpenBusinessItemDTO extends PreparationItemBaseDTO {


    @FieldDoc(description = "制作ID", type = Long.class)
   private String taskIds;

    @FieldDoc(description = "需要制作数量", type = String.class)
   private String totalCount;

    @FieldDoc(description = "已制作数量", type = String.class)
   private String completeCount;

    @FieldDoc(description = "未制作数量", type = String.class)
   private String noCompleteCount;

    /**
     * Unlike the string counts around it, the start time is a boxed Long and may be null.
     */
    @FieldDoc(description = "制作任务开始时间", type = String.class)
   private Long beginTime;

    @FieldDoc(description = "这个任务换算使用的业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位")
   private String useUnitFactor;

    /**
     * Because toString is written here, Lombok does not generate one. It begins with the
     * superclass's toString so that inherited fields are printed too.
     */
    @Override
    public String toString() {
        return "PreparationOpenBusinessItemDTO(" +
                "super=" + super.toString() +
                ", taskIds=" + taskIds +
                ", totalCount=" + totalCount +
                ", completeCount=" + completeCount +
                ", noCompleteCount=" + noCompleteCount +
                ", beginTime=" + beginTime +
                ", useUnitFactor=" + useUnitFactor +
                ')';
    }
}
