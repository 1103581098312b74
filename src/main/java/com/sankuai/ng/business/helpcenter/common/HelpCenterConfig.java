package com.sankuai.ng.business.helpcenter.common;

/**
 * 帮助中心弹窗配置：pageId 为标题栏槽位配置的页面标识（旧配置直接是帮助页 URL），可为空。
 */
public final class HelpCenterConfig {

    private final String pageId;

    private HelpCenterConfig(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String pageId;

        public Builder pageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public HelpCenterConfig build() {
            return new HelpCenterConfig(pageId);
        }
    }
}
