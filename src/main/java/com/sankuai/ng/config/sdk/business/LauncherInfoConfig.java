/*
 * Holds a list of integers that is set through the nested builder and read through the getter;
 * build() returns a new object made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 配置key：launcherInfoShow
 */

public final class LauncherInfoConfig {

    public LauncherInfoConfig() {
    }

    public LauncherInfoConfig(final LauncherInfoConfig other) {
        // Shares the list reference rather than copying its elements, so edits to the list passed
        // to the builder appear in every config built from it.
        this.launcherInfoShow = other.launcherInfoShow;
    }

    public List<Integer> getLauncherInfoShow() {
        return this.launcherInfoShow;
    }

    @ConvertField("launcherInfoShow")
    List<Integer> launcherInfoShow;

    /**
     * build
     */
    public static class LauncherInfoConfigBuilder {

        private LauncherInfoConfig config = new LauncherInfoConfig();

        public LauncherInfoConfigBuilder setLauncherInfoShow(final List<Integer> launcherInfoShow) {
            this.config.launcherInfoShow = launcherInfoShow;
            return this;
        }

        public LauncherInfoConfig build() {
            return new LauncherInfoConfig(this.config);
        }
    }
}
