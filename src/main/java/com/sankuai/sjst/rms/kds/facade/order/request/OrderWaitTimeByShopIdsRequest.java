/*
 * Carries the parameters for looking up order wait times across several shops of one tenant as a
 * plain serializable bean. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 * The annotations only document the fields, so nothing here enforces the REQUIRED markings, and
 * any field may still arrive null.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description 订单查询入参
 */
@TypeDoc(name = "OrderWaitTimeByShopIdsRequest", description = "根据门店编号查询等待时长request",
        category = TypeCategory.CLASS)
@Data
public class OrderWaitTimeByShopIdsRequest implements Serializable {

    /**
     * SAAS订单来源，详见ChannelCode
     */
    @FieldDoc(name = "channelCode", description = "SAAS订单来源。2-智能版，详见ChannelCode。", requiredness = Requiredness.REQUIRED,
            type = Integer.class)
    private Integer channelCode;

    /**
     * 租户id
     */
    @FieldDoc(name = "tenantId", description = "租户id", requiredness = Requiredness.REQUIRED,
            type = String.class)
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(name = "shopIds", description = "门店id", requiredness = Requiredness.REQUIRED, type = List.class)
    private List<String> shopIds;

    /**
     * Chooses the display side that the wait time is computed for. It is a bare Integer code, so
     * values outside the named enum are not rejected here.
     */
    @FieldDoc(name = "showSideWaitTime", description = "等待时长展示端 1:小程序 枚举ShowSideWaitTimeEnum",
            requiredness = Requiredness.REQUIRED, type = Integer.class)
    private Integer showSideWaitTime;

}
