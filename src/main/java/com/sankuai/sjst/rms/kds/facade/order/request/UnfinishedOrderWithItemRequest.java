/*
 * Request asking how many unfinished call-number orders of the chosen kinds come before a given
 * order, scoped by channel, tenant and shop. queryType selects one of two modes. Mode 1 uses
 * orderNo, a look-back window in hours and the source/business type filters. Mode 2 uses an
 * explicit list of order numbers. Lombok generates the accessors, builder and both constructors,
 * and the class is Serializable so it can be sent between services.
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

/**
 * @description: 查询指定订单之前，还有多少指定类型的未完成叫号订单
 */
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "查询指定订单之前还有多少指定类型的未完成叫号订单。",
        name = "UnfinishedOrderWithItemRequest")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UnfinishedOrderWithItemRequest implements Serializable {
    /**
     * 查询类型
     */
    public static final Integer QUERY_TYPE_BY_TIME_SPAN = 1;
    /**
     * queryType should hold one of these two values; compare them with equals, since both sides
     * are boxed Integer objects.
     */
    public static final Integer QUERY_TYPE_BY_ORDER_NOS = 2;

    @FieldDoc(description = "SAAS订单来源。2-智能版，详见ChannelCode。", name = "channelCode", requiredness = Requiredness.REQUIRED, type = Integer.class)
    private Integer channelCode;
    @FieldDoc(description = "租户id", name = "tenantId", requiredness = Requiredness.REQUIRED, type = String.class)
    private String tenantId;
    @FieldDoc(description = "门店id", name = "shopId", requiredness = Requiredness.REQUIRED, type = String.class)
    private String shopId;
    @FieldDoc(description = "查询类型, 1-根据orderNo+时间范围查询 2-根据orderNos查询", name = "queryType", requiredness = Requiredness.REQUIRED, type = Integer.class)
    private Integer queryType;
    @FieldDoc(description = "订单号 queryType=1时必填", name = "orderNo", requiredness = Requiredness.OPTIONAL, type = String.class)
    private String orderNo;
    /**
     * The window counts back from the order named by orderNo, within 0 to 24 hours; for example, 2
     * covers orders placed up to two hours before it.
     */
    @FieldDoc(description = "需要从当前订单往回查的时间，最多一天。范围0~24，单位小时。queryType=1时必填", name = "timeSpan", requiredness = Requiredness.OPTIONAL, type = Integer.class)
    private Integer timeSpan;
    /**
     * Only read in mode 2, where orderNo and timeSpan are not required.
     */
    @FieldDoc(description = "订单号列表 queryType=2时必填", name = "orderNos", requiredness = Requiredness.OPTIONAL, type = String.class)
    private List<String> orderNos;
    /**
     * Codes come from KdsSourceTypeEnum, and those on the next field from KdsBusinessTypeEnum;
     * both filters are required only in mode 1.
     */
    @FieldDoc(description = "查询指定渠道的订单，见KdsSourceTypeEnum。queryType=1时必填", name = "sourceTypes", requiredness = Requiredness.OPTIONAL, type = List.class)
    private List<Integer> kdsSourceTypes;
    @FieldDoc(description = "查询类型的订单，见KdsBusinessTypeEnum。queryType=1时必填", name = "businessTypes", requiredness = Requiredness.OPTIONAL, type = List.class)
    private List<Integer> businessTypes;
}
