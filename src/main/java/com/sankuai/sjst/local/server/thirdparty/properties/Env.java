/*
 * Lists three backend environments, each pairing a numeric id with the base host that
 * CloudApiProvider.getHost returns; Lombok generates the getters.
 */
package com.sankuai.sjst.local.server.thirdparty.properties;

import lombok.Getter;

/**
 * @Description 环境
 *
 */
@Getter
public enum Env {

    /**
     * 测试
     */
    TEST(3, "http://api-test.example"),
    /**
     * 预发
     */
    STAGE(2, "http://api-stage.example"),
    /**
     * 线上
     */
    PROD(1, "https://api.example"),
    ;


    private Env(Integer env, String host) {
        this.env = env;
        this.host = host;
    }

    private Integer env;
    private String host;

}
