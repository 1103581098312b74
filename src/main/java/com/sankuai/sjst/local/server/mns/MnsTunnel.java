package com.sankuai.sjst.local.server.mns;

import com.dianping.nvnetwork.g;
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

    @Override
    public MnsTunnelType getType() {
        return MnsTunnelType.SHARK;
    }

    /**
     * Left empty on purpose, so clearing the token does nothing for this tunnel.
     */
    @Override
    public void cleanToken() {

    }

    /**
     * Repeats the g.f(false) call made during initShark, so the setting holds after the tunnel
     * initializes.
     */
    @Override
    public void afterInit() {
        g.f(false);
    }
}
