package com.sankuai.ng.config.sdk.payState;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * <p>
 * 付款状态与绑定状态
 *
 * 
 */
public interface PayStateProvider extends ConfigSdkBase {

    /**
     * 获取付款状态
     *
     * @return 付款状态
     */
    @Nullable
    PayStateInfo getPayState();
}
