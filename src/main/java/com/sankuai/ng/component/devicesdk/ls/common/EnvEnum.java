/*
 * Names five deployment environments, each holding a base URL that HostSetting.url returns once,
 * when the enum is initialized; getUrl hands back that stored value.
 */
package com.sankuai.ng.component.devicesdk.ls.common;

import com.sankuai.ng.common.env.HostSetting;

/**
 * 环境枚举类
 **/
public enum EnvEnum {
    /**
     * 开发环境
     */
    DEV(HostSetting.url("http://dev.env-service.example")),

    /**
     * beta环境
     */
    BETA(HostSetting.url("http://beta.env-service.example")),

    /**
     * test环境
     */
    TEST(HostSetting.url("http://test.env-service.example")),

    /**
     * 仿真环境
     */
    STAGE(HostSetting.url("https://stage.env-service.example")),

    /**
     * prod生产环境
     */
    PROD(HostSetting.url("https://prod.env-service.example"));

    /**
     * 网络的默认URL
     */
    private String url;

    EnvEnum(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
