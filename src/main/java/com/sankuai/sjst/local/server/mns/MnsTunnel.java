package com.sankuai.sjst.local.server.mns;

import com.dianping.nvnetwork.NetworkConfig;
import com.sankuai.ng.common.shark.SharkPushTunnel;
import com.sankuai.ng.common.shark.config.SharkPushInitParams;
import com.sankuai.sjst.local.server.config.config.MnsTunnelType;

public class MnsTunnel extends SharkPushTunnel {

    /**
     * Builds SharkInitParams, whose constructor runs the one-time global initShark setup before
     * the tunnel starts.
     */
    public MnsTunnel() {
        super(new SharkInitParams());
    }

    public MnsTunnel(SharkPushInitParams initParams) {
        super(initParams);
    }

    public MnsTunnelType getType() {
        return MnsTunnelType.SHARK;
    }

    /**
     * Left empty on purpose, so clearing the token does nothing for this tunnel.
     */
    public void cleanToken() {

    }

    /**
     * Repeats the NetworkConfig.setEnabled(false) call made during initShark, so the setting holds
     * after the tunnel initializes.
     */
    public void afterInit() {
        NetworkConfig.setEnabled(false);
    }
}
