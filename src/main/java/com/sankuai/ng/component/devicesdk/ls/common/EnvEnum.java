package com.sankuai.ng.component.devicesdk.ls.common;

/**
 * 环境枚举类
 **/
public enum EnvEnum {
    /**
     * 开发环境
     */
    DEV("http://dev.env-service.example"),

    /**
     * beta环境
     */
    BETA("http://beta.env-service.example"),

    /**
     * test环境
     */
    TEST("http://test.env-service.example"),

    /**
     * 仿真环境
     */
    STAGE("https://stage.env-service.example"),

    /**
     * prod生产环境
     */
    PROD("https://prod.env-service.example");

    /**
     * 网络的默认URL
     */
    private String url;

    /**
     * Each constant keeps one fixed base URL; the dev, beta and test hosts use http, while stage
     * and prod use https.
     */
    EnvEnum(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
