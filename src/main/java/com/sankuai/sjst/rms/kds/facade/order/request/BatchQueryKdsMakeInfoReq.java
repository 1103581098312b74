/*
 * Asks for the dish making state of several trade orders in one call, scoped by channel, tenant
 * and shop. Instances come from the builder or from the no-argument constructor and setters;
 * Lombok supplies accessors, equals, hashCode and toString.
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
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "获取菜品制作状态请求",
        name = "BatchQueryKdsMakeStatusRequest"
)
public class BatchQueryKdsMakeInfoReq implements Serializable {

    /**
     * Boxed Integer, so an unset channel stays null instead of defaulting to 0; values follow
     * ChannelCode.
     */
    @FieldDoc(
            description = "SAAS订单来源，见ChannelCode",
            name = "channelCode"
    )
    private Integer channelCode;

    /**
     * 租户id
     */
    @FieldDoc(description = "租户id", name = "tenantId")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", name = "shopId")
    private String shopId;

    /**
     * 订单id列表
     */
    @FieldDoc(description = "订单id列表", name = "tradeNoList")
    private List<String> tradeNoList;
}
