/*
 * A serializable page of distribution tasks plus paging metadata, built via Lombok's builder or
 * constructors. Every value is supplied by the caller; the class computes nothing. For example,
 * totalPageCount is not derived here from totalCount and pageSize (100 items at size 10 gives 10
 * pages only if the caller sets it so).
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        name = "DistributeTaskPageResultDTO",
        description = "下发任务分页查询结果"
)
@EqualsAndHashCode(callSuper = false)
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class DistributeTaskPageResultDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized pages compatible across class edits; changing it
     * breaks deserialization of older data.
     */
    private static final long serialVersionUID = -5201235344242442391L;
    @FieldDoc(
        description = "查询页数",
        name = "pageNo",
        requiredness = Requiredness.OPTIONAL,
        example = "1"
    )
    public Integer pageNo;

    @FieldDoc(
        description = "页面大小",
        name = "pageSize",
        requiredness = Requiredness.OPTIONAL,
        example = "10"
    )
    public Integer pageSize;

    @FieldDoc(
        description = "总数",
        name = "totalCount",
        requiredness = Requiredness.OPTIONAL,
        example = "100"
    )
    public Integer totalCount;

    @FieldDoc(
        description = "总页数",
        name = "totalPageCount",
        requiredness = Requiredness.OPTIONAL,
        example = "10"
    )
    public Integer totalPageCount;

    /**
     * Each element is a DistributeTaskDTO, which is itself Serializable, so the whole page can be
     * serialized. The list is optional and may be null rather than empty.
     */
    @FieldDoc(
        description = "下发任务列表",
        name = "tasks",
        requiredness = Requiredness.OPTIONAL
    )
    public List<DistributeTaskDTO> tasks;
}
