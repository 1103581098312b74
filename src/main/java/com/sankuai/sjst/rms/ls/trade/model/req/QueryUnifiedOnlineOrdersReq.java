/*
 * Holds the filters for a unified online-order query as a plain data object; Lombok generates
 * accessors, equals, hashCode, toString, a builder and both constructors, so callers set any
 * subset of fields and leave the rest null.
 */
package com.sankuai.sjst.rms.ls.trade.model.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一查询入参定义
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryUnifiedOnlineOrdersReq {

    @FieldDoc(description = "按orderIds查,有orderIds下面条件无效，云端orderId可能是id也可能是groupId，后期按source区分",
            name = "orderIds", requiredness = Requiredness.OPTIONAL)
    private List<Long> orderIds;

    @FieldDoc(description = "来源列表", name = "sourceList", requiredness = Requiredness.OPTIONAL)
    private List<Integer> sourceList;

    @FieldDoc(description = "页号", name = "page", requiredness = Requiredness.OPTIONAL)
    private CommonPageTO page;

    @FieldDoc(description = "开始时间（毫秒）", name = "beginTime", requiredness = Requiredness.OPTIONAL)
    private Long beginTime;

    @FieldDoc(description = "结束时间（毫秒）", name = "endTime", requiredness = Requiredness.OPTIONAL)
    private Long endTime;

    @FieldDoc(description = "接单状态列表", name = "acceptStatusList", requiredness = Requiredness.OPTIONAL)
    private List<Integer> acceptStatusList;

    @FieldDoc(description = "分页查询起始id", name = "lastOrderId", requiredness = Requiredness.OPTIONAL)
    private Long lastOrderId;

    /**
     * The field is documented under the name statusList, so service docs show statusList while the
     * builder and accessors use orderStatusList.
     */
    @FieldDoc(description = "订单状态列表", name = "statusList", requiredness = Requiredness.OPTIONAL)
    private List<Integer> orderStatusList;

    @FieldDoc(description = "制作状态列表,555新增，之前的版本不会有值", name = "makeStatusList", requiredness = Requiredness.OPTIONAL)
    private List<Integer> makeStatusList;

    /**
     * Works alongside lastOrderId as a paging cursor; both stay null for older clients.
     */
    @FieldDoc(description = "分页查询最晚下单时间(包含), 之前的版本不会有值", name = "latestOrderTime", requiredness = Requiredness.OPTIONAL)
    private Long latestOrderTime;

    /**
     * Entries apply in order, so a list of 1_DESC then 2_ASC sorts first by key 1 descending, then
     * by key 2 ascending.
     */
    @FieldDoc(description = "排序策略，按照元素顺序排序，元素格式例如'1_DESC'", name = "sortStrategy", requiredness = Requiredness.OPTIONAL)
    private List<String> sortStrategy;
}
