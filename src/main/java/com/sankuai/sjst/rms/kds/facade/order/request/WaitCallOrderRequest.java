/*
 * Describes a query for how many call-number orders matching given source, call and pickup
 * statuses come before a reference order in the same shop, looking back a bounded number of hours.
 * Lombok supplies accessors, a builder and both constructors; the REQUIRED markers only document
 * the contract, since the class performs no checks of its own.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "WaitCallOrderRequest",
        description = "查询指定订单之前还有多少指定类型的未完成叫号订单。'未完成'的业务含义，由调用方根据KDS叫号、取餐状态进行定义",
        category = TypeCategory.CLASS
)
public class WaitCallOrderRequest implements Serializable {

    @FieldDoc(
            description = "SAAS订单来源。2-智能版，详见ChannelCode。",
            name = "channelCode",
            requiredness = Requiredness.REQUIRED,
            type = Integer.class
    )
    private Integer channelCode;

    @FieldDoc(
            description = "租户id",
            name = "tenantId",
            requiredness = Requiredness.REQUIRED,
            type = String.class
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id",
            name = "shopId",
            requiredness = Requiredness.REQUIRED,
            type = String.class
    )
    private String shopId;

    /**
     * Identifies the reference order; only orders ahead of it are counted.
     */
    @FieldDoc(
            description = "订单号",
            name = "tradeNo",
            requiredness = Requiredness.REQUIRED,
            type = String.class
    )
    private String tradeNo;

    /**
     * Look-back window in hours from the reference order, documented as 0 to 24; for example, 3
     * limits counting to orders placed within three hours before it.
     */
    @FieldDoc(
            description = "需要从当前订单往回查的时间，最多一天。范围0~24，单位小时，",
            name = "timeSpan",
            requiredness = Requiredness.REQUIRED,
            type = Integer.class
    )
    private Integer timeSpan;

    /**
     * Documented under the name sourceTypes while the field is kdsSourceTypes; this list and the
     * two status lists below are combined with AND, so a counted order must satisfy all three
     * filters.
     */
    @FieldDoc(
            description = "查询指定渠道的订单，见KdsSourceTypeEnum。下面多个条件为and关系。必填",
            name = "sourceTypes",
            requiredness = Requiredness.REQUIRED,
            type = List.class
    )
    private List<Integer> kdsSourceTypes;

    @FieldDoc(
            description = "查询指定叫号状态的订单，见CallOrderStatusEnum。必填",
            name = "callOrderStatuses",
            requiredness = Requiredness.REQUIRED,
            type = List.class
    )
    private List<Integer> callOrderStatuses;

    @FieldDoc(
            description = "查询指定取餐状态的订单",
            name = "pickupStatuses,见PickupStatusEnum。必填",
            requiredness = Requiredness.REQUIRED,
            type = List.class
    )
    private List<Integer> pickupStatuses;
}
