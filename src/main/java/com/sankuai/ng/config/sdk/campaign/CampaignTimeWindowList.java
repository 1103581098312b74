/*
 * Wraps one list of CampaignTimeWindow entries behind a Lombok getter and is built through a
 * nested builder whose build returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 时间窗口列表结构定义
 */
@Getter
public final class CampaignTimeWindowList {

    List<CampaignTimeWindow> windows;

    public CampaignTimeWindowList() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTimeWindowList(CampaignTimeWindowList other) {
        this.windows = other.windows;
    }

    /**
     * Builder模式
     */
    public static class CampaignTimeWindowListBuilder {
        private CampaignTimeWindowList target;

        public CampaignTimeWindowListBuilder() {
            this.target = new CampaignTimeWindowList();
        }

        /**
         * Stores the caller's list without copying it, so elements added to that list later appear
         * in every object built while it was set.
         */
        public CampaignTimeWindowListBuilder setWindows(List<CampaignTimeWindow> windows) {
            target.windows = windows;
            return this;
        }

        public CampaignTimeWindowList build() {
            return new CampaignTimeWindowList(this.target);
        }
    }
}
