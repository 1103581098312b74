package com.sankuai.sjst.local.server.xm;

import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.xm.log.LogManager;
import com.sankuai.xm.login.ConnectionClient;
import com.sankuai.xm.network.setting.EnvType;

import android.content.Context;

public class XmInitializer {
    public static void init() {
        // write XM SDK logs under the host file path
        LogManager.getInstance().init(HostContext.getFilePath() + "/logs/xm", AppContext.getContext());
        // Runs after the logger init so SDK logging has its directory before login setup; the
        // environment passed here may be null.
        ConnectionClient.getInstance().init(AppContext.getContext(), AppProperties.getInstance().getXmConfig().getAppId(), EnvUtil.getDxEnv());
    }

    /**
     * Per-channel form used by XmClient: the log directory, app id and context come from the
     * channel's init parameters (a missing context falls back to the application context).
     */
    public static void init(XmInitParam initParam, EnvType env) {
        Context context = initParam.ctx instanceof Context ? (Context) initParam.ctx : AppContext.getContext();
        LogManager.getInstance().init(initParam.filePath, context);
        ConnectionClient.getInstance().init(context, initParam.appId, env);
    }

    /**
     * Reopens the XM connection when it is not connected (connect() itself does nothing before init);
     * otherwise does nothing.
     */
    public static void reconnect() {
        if (!ConnectionClient.getInstance().isConnected()) {
            ConnectionClient.getInstance().connect();
        }
    }
}
