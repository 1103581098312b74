package com.sankuai.ng.config.sdk.business;

/**
 * 积分回收配置。PointsBlock reads isFreeReclaim() when the cashier switches point use off, to
 * remind that points are reclaimed free of charge. false until set.
 */
public final class PointReclaimConfig {

    boolean freeReclaim;

    public PointReclaimConfig() {
    }

    public boolean isFreeReclaim() {
        return this.freeReclaim;
    }
}
