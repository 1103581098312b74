package com.sankuai.ng.config.sdk;

/**
 * sdk基础的interface
 */
public interface ConfigSdkBase {
}
