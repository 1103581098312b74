/*
 * Registers the three bridge methods of this package with the shared ApiManager instance, so that
 * calls named pageOps, playVoice and emisConfig can be dispatched to them.
 */
package com.sankuai.ng.waiter.ordertaking.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;

/**
 * MRN JS API 注册器
 *
 */
public class MrnApiRegistrar {

    /**
     * 注册MRN API
     */
    public static void registerApis() {
        ApiManager.INSTANCE.registerApiMethod(new PageOpsAsync());
        ApiManager.INSTANCE.registerApiMethod(new PlayVoiceAsync());
        ApiManager.INSTANCE.registerApiMethod(new EmisConfigAsync());
    }

}
