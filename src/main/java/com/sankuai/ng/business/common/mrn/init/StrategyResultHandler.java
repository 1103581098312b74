/*
 * Strategy callback that binds a key and an owner. Each result string is passed to
 * MrnBaseInit.onGreyStoreChanged on whatever thread GreyStrategyFetcher calls it from.
 */
package com.sankuai.ng.business.common.mrn.init;

import com.sankuai.ng.business.common.mrn.greyscale.GreyStrategyFetcher;

class StrategyResultHandler implements GreyStrategyFetcher.StrategyCallback {
    private final String key;
    private final MrnBaseInit owner;

    public StrategyResultHandler(String key, MrnBaseInit owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public void onResult(String greyStoreIds) {
        MrnBaseInit.onGreyStoreChanged(key, owner, greyStoreIds);
    }
}
