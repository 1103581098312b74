package com.sankuai.ng.config.sdk.groupBuy;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * 共享关系的查询值，以及其计算结果
 */
public interface SharedRelationInfoSource extends ConfigSdkBase {

    /**
     * 获取查询值
     */
    @Nullable
    QuerySharedRelationTO getQueryResult();

    /**
     * 获取计算结果
     */
    @Nullable
    SharedRelationPlan getRelationPlan();

}
