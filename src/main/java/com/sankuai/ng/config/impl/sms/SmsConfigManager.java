/*
 * Singleton repository of SMS rules kept in AbstractConfigMapCache under the SMS update event.
 * Each rule is cached by its rule type, and findRule fetches the rule for a given type through the
 * inherited get.
 */
package com.sankuai.ng.config.impl.sms;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.sms.SmsConfigRule;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleRepository;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleType;

/**
 * 短信配置管理类
 */
public final class SmsConfigManager extends AbstractConfigMapCache<SmsConfigRuleType, SmsConfigRule> implements
    SmsConfigRuleRepository {
    
    @Override
    public SmsConfigRule findRule(SmsConfigRuleType smsConfigRuleType) {
        return super.get(smsConfigRuleType);
    }

    public static SmsConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final SmsConfigManager INSTANCE = new SmsConfigManager();
    }

    private SmsConfigManager() {
        super(ConfigUpdateEvent.SMS);
    }

    @Override
    protected SmsConfigRuleType keyOf(SmsConfigRule entry) {
        return entry.getType();
    }
}
