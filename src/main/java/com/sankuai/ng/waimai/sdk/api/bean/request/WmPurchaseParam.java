/*
 * Requests the purchase status of takeaway service packages for a set of package types and stores,
 * tagged with the asking page. The static constants give the page values for the two platforms.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 服务包购买状态查询入参
 */
@Data
@Keep
@Builder
@AllArgsConstructor
@TypeDoc(description = "外卖服务包购买状态入参")
public class WmPurchaseParam {

    /**
     * Each value is a type code from WmServiceBusinessEnum.
     */
    @FieldDoc(description = "服务包类型，WmServiceBusinessEnum.type")
    public List<Integer> bizTypeList;

    @FieldDoc(description = "门店信息")
    public List<Integer> poiIdList;

    /**
     * Expected to be PAGE_INFO_PARAM_MTWM (2) or PAGE_INFO_PARAM_ELEME (5); those static constants
     * are not builder or constructor parameters.
     */
    @FieldDoc(description = "页面标识")
    public Integer pageInfo;

    /**
     * MTWM平台页面标识
     */
    public static final int PAGE_INFO_PARAM_MTWM =2;

    /**
     * ELEME平台页面标识
     */
    public static final int PAGE_INFO_PARAM_ELEME =5;


}
