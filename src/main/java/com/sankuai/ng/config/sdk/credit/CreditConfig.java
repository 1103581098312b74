package com.sankuai.ng.config.sdk.credit;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * 签购（资金授权）设置项提供者
 */
public interface CreditConfig extends ConfigSdkBase {

    /**
     * 获取签购（资金授权）设置项
     *
     * @return CreditSetting对象
     */
    @Nullable
    CreditSetting getCreditSetting();
}
