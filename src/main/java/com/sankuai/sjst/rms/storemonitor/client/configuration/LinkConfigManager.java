/*
 * Keeps the single link-reporting configuration for the process and chooses where reports are
 * sent. initialize accepts a config only when it carries a device uuid, a channel, an app name and
 * an app version; otherwise it returns and the previous state stays. getReportUrl depends on what
 * has been accepted.
 */
package com.sankuai.sjst.rms.storemonitor.client.configuration;

import com.sankuai.sjst.rms.storemonitor.client.constant.LinkConstants;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkConfig;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

public class LinkConfigManager {

    /**
     * Eager instance, so getInstance never returns null.
     */
    private static LinkConfigManager sInstance = new LinkConfigManager();

    private boolean init = false;

    public static LinkConfigManager getInstance() {
        return sInstance;
    }

    private LinkConfig LinkConfig;

    public boolean isInitialized() {
        return init;
    }

    /**
     * 初始化配置
     *
     * @param LinkConfig
     */
    public void initialize(LinkConfig LinkConfig) {
        if (LinkConfig == null) {
            return;
        }

        if (LinkConfig.getLinkDevice() == null|| Strings.isEmpty(LinkConfig.getLinkDevice().getUuid())) {
            return;
        }

        if (Strings.isEmpty(LinkConfig.getChannel())) {
            return;
        }

        if (Strings.isEmpty(LinkConfig.getAppName())) {
            return;
        }

        if (Strings.isEmpty(LinkConfig.getAppVersion())) {
            return;
        }

        this.LinkConfig = LinkConfig;
        init = true;
    }

    public LinkConfig getLinkConfig() {
        return LinkConfig;
    }

    public String getReportUrl() {
        // Returns the offline address only for a stored config marked not online; before any
        // config is accepted, the online address is returned.
        if (LinkConfig != null && !LinkConfig.getOnline()) {
            return LinkConstants.UPLOAD_URL_OFFLINE;
        }
        return LinkConstants.UPLOAD_URL;
    }
}
