/*
 * Holds the filters and paging for listing distribution tasks: page number and size, task status,
 * data modules, target stores and an operation time window. It is Serializable with a fixed
 * version id and exposes public fields alongside the Lombok accessors, builder and both
 * constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributePoiInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "下发任务查询请求"
)
public class DistributeQueryReq implements Serializable {

    /**
     * The fixed id keeps serialized forms compatible when this class changes.
     */
    private static final long serialVersionUID = -2654944975118599229L;

    @FieldDoc(
            description = "页码",
            example = {"1"},
            name = "pageNo",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageNo;

    @FieldDoc(
            description = "每页行数",
            example = {"10"},
            name = "pageSize",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageSize;




    /**
     * The status is a boxed Integer, so it can arrive as null even though it is documented as
     * required.
     */
    @FieldDoc(
            description = "下发任务状态",
            example = {},
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    public Integer status;


    /**
     * The modules are a list of integer codes, so one query can filter on several modules; the
     * documented example is an empty list.
     */
    @FieldDoc(
            description = "下发任务模块",
            example = {"[]"},
            name = "issueDataModules",
            requiredness = Requiredness.REQUIRED
    )
    public List<Integer> issueDataModules;




    /**
     * Kept only for the TV distribution list; other store filters go in poiList.
     */
    @Deprecated
    @FieldDoc(
            description = "下发门店信息，废弃，TV下发列表再用",
            example = {},
            name = "tvTemplateList",
            requiredness = Requiredness.REQUIRED
    )
    public List<DistributePoiInfo> tvTemplateList;

    @FieldDoc(
            description = "下发门店信息",
            example = {},
            name = "tvTemplateList",
            requiredness = Requiredness.REQUIRED
    )
    public List<DistributePoiInfo> poiList;


    /**
     * The start and end of the operation window travel as boxed Long values, so either bound may
     * be null.
     */
    @FieldDoc(
            description = "操作起始时间",
            example = {""},
            name = "operateEndTime",
            requiredness = Requiredness.REQUIRED
    )
    public Long operateEndTime;

    @FieldDoc(
            description = "操作截止时间",
            example = {""},
            name = "operateStartTime",
            requiredness = Requiredness.REQUIRED
    )
    public Long operateStartTime;
}
