/*
 * Registers the two bridge methods, the emis config getter and the order-taking voice setting
 * jump, with the shared ApiManager instance.
 */
package com.sankuai.ng.business.setting.ui.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;

/**
 * 描述：给mrn-bridge模块注册接口方法
 */
public class ApiMethodRegistrar {
    public static void registerApiMethods() {
        ApiManager.INSTANCE.registerApiMethod(new GetEmisConfigAsync());
        ApiManager.INSTANCE.registerApiMethod(new JumpToOrderTakingVoiceSettingSync());
    }
}
