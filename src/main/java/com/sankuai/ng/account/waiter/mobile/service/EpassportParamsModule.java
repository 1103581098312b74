/*
 * Supplies Epassport login parameters as the IEpassportParamsModule service under
 * "epassport_params". App id, key, environment type and platform are read straight from one
 * EpassportConfig held by each module instance. The client id comes from that config's uuid, and
 * the redirect uri is a fixed string.
 */
package com.sankuai.ng.account.waiter.mobile.service;

import com.sankuai.ng.account.common.interfaces.IEpassportParamsModule;
import com.sankuai.ng.account.waiter.mobile.epassport.EpassportConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IEpassportParamsModule.class, key = "epassport_params")
public class EpassportParamsModule implements IEpassportParamsModule {

    private static final int PARAM_TYPE = 17;
    private static final int PARAM_DEFAULT = 0;

    private EpassportConfig epassportParams = new EpassportConfig();

    @Override
    public String getAppId() {
        return epassportParams.getAppId();
    }

    @Override
    public String getAppKey() {
        return epassportParams.getAppKey();
    }

    @Override
    public int getEnvType() {
        return epassportParams.getEnvType();
    }

    @Override
    public int getPlatform() {
        return epassportParams.getPlatform();
    }

    @Override
    public String getClientId() {
        // Any exception while reading the uuid is logged and turned into an empty client id, so
        // callers get "" instead of an error.
        try {
            return epassportParams.getUuid();
        } catch (Exception e) {
            LogHelper.error("EpassportParamsModule", "getUUID ", e);
        }
        return "";
    }

    @Override
    public String getRedirectUri() {
        return "2";
    }
}
