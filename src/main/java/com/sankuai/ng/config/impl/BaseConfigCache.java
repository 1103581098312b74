package com.sankuai.ng.config.impl;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

/**
 * 配置对象缓存的基类
 */
public abstract class BaseConfigCache implements ConfigSdkBase {
}
