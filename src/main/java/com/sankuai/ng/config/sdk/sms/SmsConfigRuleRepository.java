package com.sankuai.ng.config.sdk.sms;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * Read access to the SMS rule switches.
 */
public interface SmsConfigRuleRepository extends ConfigSdkBase {

    /**
     * 根据类型查询相应规则的状态
     *
     * @param type     规则类型
     * @return 规则
     */
    @Nullable
    SmsConfigRule findRule(SmsConfigRuleType type);

    /**
     * 获取短信配置规则集合
     *
     * @return 规则
     */
    Collection<SmsConfigRule> findAll();

}
