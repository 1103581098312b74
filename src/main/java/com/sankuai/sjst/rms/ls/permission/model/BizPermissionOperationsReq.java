/*
 * Wraps a batch of BizPermissionOperationTO items under one business type and id, plus a version,
 * as a single request; the list may hold several operations, and outside the package it is built
 * through the builder.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "业务权限操作请求",
        name = "BizPermissionOperationsReq"
)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class BizPermissionOperationsReq {

    private Integer businessType;//BusinessType

    private String businessId;// poiId/bcgId

    private Integer version;

    private List<BizPermissionOperationTO> bizPermissionOperationTOs;
}
