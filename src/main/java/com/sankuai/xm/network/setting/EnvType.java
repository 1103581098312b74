package com.sankuai.xm.network.setting;

/**
 * Server environment the IM client connects to. The connection, matrix and speed-test layers pick
 * their addresses and keys by it; ENV_RELEASE is the default everywhere.
 */
public enum EnvType {
    ENV_DEVELOP,
    ENV_TEST,
    ENV_STAGING,
    ENV_RELEASE,
    ENV_PROD
}
