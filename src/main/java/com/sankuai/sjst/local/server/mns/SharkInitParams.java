/*
 * Supplies the Shark push tunnel settings and sets up the global NetworkConfig when first
 * constructed. Each constructor call runs initShark, which does its setup only once per process.
 * That setup sets debug mode from the host environment, disables CIP, initializes with the
 * configured Shark app id and version code, registers a token provider, and then disables
 * NetworkConfig. The overrides report the union id, command name, debug flag, app id and push type
 * for the tunnel.
 */
package com.sankuai.sjst.local.server.mns;

import com.dianping.nvnetwork.NetworkConfig;
import com.sankuai.ng.common.shark.config.SharkPushInitParams;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;

public class SharkInitParams extends SharkPushInitParams {

    private volatile static boolean init = false;

    public SharkInitParams() {
        initShark();
    }

    /**
     * Synchronized with the volatile flag so the global NetworkConfig setup runs once per process, however
     * many instances are created.
     */
    public static synchronized void initShark() {
        if (!init) {
            NetworkConfig.setDebugMode(!HostContext.getAppEnv().getEnv().isOnline());
            NetworkConfig.disableCip(true);
            // The token provider calls MnsManager.getUnionId on each getToken, so it returns the
            // current union id rather than one captured here.
            NetworkConfig.init(AppContext.getContext(),
                    AppProperties.getInstance().getMns().getShark().getAppId(), 0,
                    String.valueOf(AppProperties.getInstance().getVersionCode()), new NetworkConfig.TokenProvider() {
                        @Override
                        public String getToken() {
                            return MnsManager.getUnionId();
                        }
                    });
            NetworkConfig.setEnabled(false);
            // Set only after every setup call returns; if one throws, init stays false and the
            // next call runs the setup again.
            init = true;
        }
    }

    @Override
    public String getUnionId() {
        return MnsManager.getUnionId();
    }

    @Override
    public String getCmd() {
        return "sjst_command";
    }

    @Override
    public boolean isDebug() {
        // Same rule as the debug mode given to NetworkConfig: debug whenever the environment is
        // not online.
        return !HostContext.getAppEnv().getEnv().isOnline();
    }

    @Override
    public String getTokenAppId() {
        return String.valueOf(AppProperties.getInstance().getMns().getShark().getAppId());
    }

    @Override
    public int getPushType() {
        return 1;
    }
}
