/*
 * Config source that yields a GroupBuyConfig through getRelationType(); the result may be null, as
 * the annotation marks.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

public interface SharedRelationSource extends ConfigSdkBase {

    /**
     * 获取关系类型
     */
    @Nullable
    GroupBuyConfig getRelationType();
}
