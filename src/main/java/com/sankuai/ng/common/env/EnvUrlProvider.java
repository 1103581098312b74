package com.sankuai.ng.common.env;

/**
 * 一个服务（按uniqueKey区分）在各固定环境下的地址
 */
public abstract class EnvUrlProvider {

    /**
     * 服务的唯一key，与接口上的UniqueKey对应
     */
    public abstract String getUniqueKey();

    public abstract String getDevUrl();

    public abstract String getTestUrl();

    public abstract String getBetaUrl();

    public abstract String getStageUrl();

    public abstract String getProdUrl();

    /**
     * 给定环境下的地址；环境为null时按线上
     */
    public String getUrl(AppEnv appEnv) {
        if (appEnv == null) {
            return getProdUrl();
        }
        switch (appEnv) {
            case DEV:
                return getDevUrl();
            case TEST:
                return getTestUrl();
            case BETA:
                return getBetaUrl();
            case STAGE:
                return getStageUrl();
            case PROD:
            default:
                return getProdUrl();
        }
    }
}
