/*
 * One page of version-2 takeout order details with the paging figures that describe it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

@Data
@TypeDoc(
        description = "外卖分页订单返回体V2"
)

public class WmOrderPageDetailV2Resp {
    @FieldDoc(
            description = "分页号"
    )
    public Integer pageNo;
    @FieldDoc(
            description = "分页大小"
    )
    public Integer pageSize;
    @FieldDoc(
            description = "总条目数"
    )
    public Integer totalItemCount;
    @FieldDoc(
            description = "总分页数"
    )
    public Integer totalPageCount;
    /**
     * Starts as an empty LinkedList, so a response whose page data is never set holds no orders
     * instead of null.
     */
    public List<WmOrderDetailV2TO> pageData = new LinkedList<>();
}
