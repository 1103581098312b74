/*
 * Carries one tenant's shop, order channel and time range in a request to the cloud for the order
 * numbers inside that range, as a serializable Lombok value object.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "向云端获取时间范围内的订单号列表",
        name = "ListOrderVoucherTradeNoReq"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ListOrderVoucherTradeNoReq implements Serializable {
    /**
     * SAAS订单来源，见ChannelCode
     */
    @FieldDoc(
            description = "SAAS订单来源，见ChannelCode",
            name = "channelCode")
    private Integer channelCode;

    /**
     * 租户id
     */
    @FieldDoc(
            description = "租户id",
            name = "tenantId")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            name = "shopId")
    private String shopId;

    /**
     * 开始时间
     */
    @FieldDoc(
            description = "开始时间",
            name = "startTime")
    private long startTime;

    /**
     * 结束时间
     */
    @FieldDoc(
            description = "结束时间",
            name = "endTime")
    private long endTime;

}
