/*
 * Bundles the order items to upload to the cloud with the channel code and the tenant and shop
 * ids, as one serializable request.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderItemDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * channelCode is a primitive int documented with the ChannelCode type, so a builder call that
 * omits it sends 0 instead of null. orderItems, tenantId and shopId stay null unless set.
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "向云端上传履约单请求",
        name = "OrderUploadRequest"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderItemUploadRequest implements Serializable {
    /**
     * 履约订单子项列表
     */
    @FieldDoc(
            description = "履约订单子项列表",
            name = "orderItems")
    private List<OrderItemDTO> orderItems;

    /**
     * SAAS订单来源
     * {@link ChannelCode}
     */
    @FieldDoc(
            description = "SAAS订单来源",
            name = "channelCode",
            type = ChannelCode.class)
    private int channelCode;

    /**
     * 租户ID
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
}
