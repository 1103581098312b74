package com.sankuai.peripheral.config;

class ConfigIntents {

    // 请求推送配置，不带参数
    static final String ACTION_PULL_CONFIG = "com.sankuai.peripheral.action.PULL_CONFIG";
    // 配置推送，带配置 key-value
    static final String ACTION_PUSH_CONFIG = "com.sankuai.peripheral.action.PUSH_CONFIG";
    // Extra 的 key，value 为配置 key 的 ArrayList
    static final String EXTRA_KEY_SET = "configKeySet";

    private ConfigIntents() {
        throw new UnsupportedOperationException("This is a utility class!");
    }
}
