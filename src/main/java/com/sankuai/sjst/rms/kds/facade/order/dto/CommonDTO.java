/*
 * Serializable holder for a channel code, tenant and shop ids, and creation and modification
 * times. Lombok generates accessors, equals, hashCode, toString, an empty constructor and a full
 * constructor whose parameters follow field declaration order.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Equality and hashCode cover all five fields, so adding a field changes how instances compare.
 */
@Data

@TypeDoc(
        description = "通用模型",
        category = TypeCategory.CLASS,
        name = "CommonDTO")
@NoArgsConstructor
@AllArgsConstructor
public class CommonDTO implements Serializable {

    /**
     * This is a primitive int even though it is documented as ChannelCode, so an unset value reads
     * as 0, not null.
     */
    @FieldDoc(
            description = "SAAS订单来源",
            name = "channelCode",
            type = ChannelCode.class
    )
    private int channelCode;

    @FieldDoc(
            description = "租户id",
            name = "tenantId"
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id",
            name = "shopId"
    )
    private String shopId;

    /**
     * The boxed Long stays null until it is set.
     */
    @FieldDoc(
            description = "创建时间",
            name = "createdTime"
    )
    private Long createdTime;

    @FieldDoc(
            description = "修改时间",
            name = "modifyTime"
    )
    private Long modifyTime;

}
