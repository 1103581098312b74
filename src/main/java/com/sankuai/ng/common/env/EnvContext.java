/*
 * Carries the settings EnvCenter.init needs and is built only through Builder2, whose build runs
 * the checking constructor: a blank file path, a null environment or a null platform type throws
 * IllegalArgumentException. Swimlane support stays off unless the builder flag is set. The
 * extra-provider list is passed over by reference, so providers added later through the context
 * land in the same list that EnvCenter reads each time it builds a config.
 */
package com.sankuai.ng.common.env;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于初始化的配置类
 *
 *
 */
public final class EnvContext {
    /**
     * 是否启用泳道功能
     */
    private boolean swimlaneEnabled;
    /**
     * 环境配置文件存储地址
     */
    private String envFilePath;
    /**
     * 默认环境
     */
    private AppEnv appEnv;

    /**
     * 平台类型
     */
    private PlatformType platformType;
    /**
     * 扩展的配置提供者
     */
    private List<EnvUrlProvider> extraProviders;


    private EnvContext(Builder2 builder) {
        swimlaneEnabled = builder.swimlaneEnabled;
        envFilePath = builder.envFilePath;
        appEnv = builder.appEnv;
        platformType = builder.platformType;
        extraProviders = builder.extraProviders;
        // The checks run after all fields are copied, path first; the public setters below do no
        // checking, so a null set later reaches EnvCenter unchanged.
        if (StringUtils.isEmpty(envFilePath)) {
            throw new IllegalArgumentException("env file is null or blank");
        }
        if (appEnv == null) {
            throw new IllegalArgumentException("appEnv == null");
        }
        if (platformType == null) {
            throw new IllegalArgumentException("platformType == null");
        }
    }

    public boolean isSwimlaneEnabled() {
        return swimlaneEnabled;
    }

    public void setSwimlaneEnabled(boolean swimlaneEnabled) {
        this.swimlaneEnabled = swimlaneEnabled;
    }

    public String getEnvFilePath() {
        return envFilePath;
    }

    public void setEnvFilePath(String envFilePath) {
        this.envFilePath = envFilePath;
    }

    public AppEnv getAppEnv() {
        return appEnv;
    }

    public void setAppEnv(AppEnv appEnv) {
        this.appEnv = appEnv;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public List<EnvUrlProvider> getExtraProviders() {
        return extraProviders;
    }

    public void addExtraProvider(EnvUrlProvider extraProvider) {
        // The list comes from the builder's field initializer and so is never null; an addition
        // affects only configs built afterwards.
        if (extraProvider == null || extraProviders.contains(extraProvider)) {
            return;
        }
        extraProviders.add(extraProvider);
    }

    public static class Builder2 {

        private boolean swimlaneEnabled;
        private String envFilePath;
        private AppEnv appEnv;
        private PlatformType platformType;
        /**
         * Starts empty so every context gets a non-null list; addExtraProvider skips nulls and
         * equal duplicates.
         */
        private List<EnvUrlProvider> extraProviders = new ArrayList<>();

        public Builder2 setSwimlaneEnabled(boolean swimlaneEnabled) {
            this.swimlaneEnabled = swimlaneEnabled;
            return this;
        }

        public Builder2 setEnvFilePath(String envFilePath) {
            this.envFilePath = envFilePath;
            return this;
        }

        public Builder2 setAppEnv(AppEnv appEnv) {
            this.appEnv = appEnv;
            return this;
        }

        public Builder2 setPlatformType(PlatformType platformType) {
            this.platformType = platformType;
            return this;
        }

        public Builder2 addExtraProvider(EnvUrlProvider extraProvider) {
            if (extraProvider != null && !extraProviders.contains(extraProvider)) {
                extraProviders.add(extraProvider);
            }
            return this;
        }

        public EnvContext build() {
            // Each call builds a new context that shares this builder's provider list.
            return new EnvContext(this);
        }
    }
}
