package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * <p>
 * 付款配置相关服务
 *
 *
 */
public interface PayConfigRepository extends ConfigSdkBase {

    /**
     * 获取单个付款配置
     *
     * @param payType 付款类型
     * @return 付款配置
     */
    @Nullable
    PayConfig findPayConfig(Integer payType);

    /**
     * 获取全部付款配置
     *
     * @return 付款配置的集合
     */
    Collection<PayConfig> findAll();
}
