package com.sankuai.sjst.local.server.xm;

import com.sankuai.ng.common.utils.AppContextHolder;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.xm.log.LogManager;
import com.sankuai.xm.login.ConnectionClient;

public class XmInitializer {
    public static void init() {
        // write XM SDK logs under the host file path
        LogManager.getInstance().init(HostContext.getFilePath() + "/logs/xm", AppContextHolder.getContext());
        // Runs after the logger init so SDK logging has its directory before login setup; the
        // environment passed here may be null.
        ConnectionClient.getInstance().init(AppContextHolder.getContext(), AppProperties.getInstance().getXmConfig().getAppId(), EnvUtil.getDxEnv());
    }

    /**
     * Reopens the XM connection only when the client is initialised but not authenticated;
     * otherwise does nothing.
     */
    public static void reconnect() {
        if (XmClient.isIsInit() && !XmClient.isIsAuth()) {
            XmClient.open();
        }
    }
}
