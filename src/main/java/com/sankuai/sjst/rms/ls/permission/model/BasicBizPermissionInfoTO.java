/*
 * Holds one business permission setting as code, subtype, value, limit and period; outside this
 * package it is built through the builder, and it gets generated getters and setters but no equals
 * or hashCode.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "基础业务权限信息TO",
        name = "BasicBizPermissionInfoTO"
)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class BasicBizPermissionInfoTO {

    private Integer code;//BizPermissionEnum

    private Integer type;//BizPermissionEnum里的子类别

    private Long bizValue;//0/1/-1

    private Long bizCondition;// 额度值

    private Integer period;// TradeCycleEnum
}
