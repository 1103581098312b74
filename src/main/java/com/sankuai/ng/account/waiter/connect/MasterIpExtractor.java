/*
 * Maps the cloud master-POS record to its IP through BgReconnectManager.extractMasterIp, which
 * gives an empty string for missing, loopback or localhost addresses.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.to.MasterProPosTO;

import io.reactivex.functions.Function;

class MasterIpExtractor implements Function<MasterProPosTO, String> {
    public static final MasterIpExtractor INSTANCE = new MasterIpExtractor();

    @Override
    public String apply(MasterProPosTO masterProPosTO) throws Exception {
        return BgReconnectManager.extractMasterIp(masterProPosTO);
    }
}
