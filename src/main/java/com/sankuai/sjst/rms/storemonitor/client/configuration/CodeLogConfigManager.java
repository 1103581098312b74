/*
 * Holds the single process-wide code-log configuration and picks the upload endpoint from it. A
 * config is stored, and isInitialized turns true, only after it passes every presence check in
 * initialize. The first failed check returns silently and keeps any earlier config. getReportUrl
 * reads whatever is stored at the time of the call.
 */
package com.sankuai.sjst.rms.storemonitor.client.configuration;

import com.sankuai.sjst.rms.storemonitor.client.constant.CodeLogConstants;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogConfig;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

public class CodeLogConfigManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static CodeLogConfigManager sInstance = new CodeLogConfigManager();

    private boolean init = false;

    public static CodeLogConfigManager getInstance() {
        return sInstance;
    }

    private CodeLogConfig codeLogConfig;

    public boolean isInitialized() {
        return init;
    }

    /**
     * 初始化配置
     *
     * @param codeLogConfig
     */
    public void initialize(CodeLogConfig codeLogConfig) {
        // Requires an app id and a device with platform type, platform version and union id; a
        // config missing any of these is dropped without error.
        if (codeLogConfig == null) {
            return;
        }

        if (Strings.isEmpty(codeLogConfig.getAppId())) {
            return;
        }

        if (codeLogConfig.getCodeLogDevice() == null) {
            return;
        }

        if (codeLogConfig.getCodeLogDevice().getCodeLogDevicePlatformType() == null) {
            return;
        }

        if (Strings.isEmpty(codeLogConfig.getCodeLogDevice().getDevicePlatformVersion())) {
            return;
        }

        if (Strings.isEmpty(codeLogConfig.getCodeLogDevice().getDeviceUnionId())) {
            return;
        }

        this.codeLogConfig = codeLogConfig;
        init = true;
    }

    public CodeLogConfig getCodeLogConfig() {
        return codeLogConfig;
    }

    public String getReportUrl() {
        // With no stored config this falls through to the online address.
        if (codeLogConfig != null && !codeLogConfig.getOnline()) {
            return CodeLogConstants.UPLOAD_URL_OFFLINE;
        }
        return CodeLogConstants.UPLOAD_URL;
    }
}
