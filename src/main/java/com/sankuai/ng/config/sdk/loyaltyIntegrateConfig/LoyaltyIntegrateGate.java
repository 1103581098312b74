/*
 * Gate over the loyalty-center result: it exposes the processed rule, an eligibility check on a
 * given rule, and an overall active flag.
 */
package com.sankuai.ng.config.sdk.loyaltyIntegrateConfig;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

/**
 * 会员中心rpc接口访问结果
 */
public interface LoyaltyIntegrateGate extends ConfigSdkBase {

    /**
     * 获取会员中心经过处理的服务响应结果，如果为空，说明未获取到合法数据
     *
     * @return 会员中心服务响应
     */
    LoyaltyIntegrateRule getRule();

    boolean isEligible(LoyaltyIntegrateRule rule);


    /**
     * 是否可用
     *
     * @return 是否可用
     */
    boolean isActive();
}
