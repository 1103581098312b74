/*
 * Holds the result of a batch lookup of dish preparation state for one tenant and shop, with the
 * per-order details in a list; Lombok supplies accessors, equals, hashCode, toString, a builder
 * and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.KdsOrderMakeInfoDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@TypeDoc(name = "BatchQueryKdsMakeStatusResp", description = "获取菜品制作状态响应体", category = TypeCategory.CLASS)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BatchQueryKdsMakeInfoResp implements Serializable {

    /**
     * Boxed, so null means no channel was given; the values follow ChannelCode.
     */
    @FieldDoc(name = "channelCode", description = "SAAS订单来源，见ChannelCode")
    private Integer channelCode;

    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    @FieldDoc(name = "shopId", description = "门店id")
    private String shopId;

    @FieldDoc(name = "orderList", description = "订单列表")
    private List<KdsOrderMakeInfoDTO> orderList;
}
