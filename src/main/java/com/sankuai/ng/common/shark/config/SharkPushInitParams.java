package com.sankuai.ng.common.shark.config;

/**
 * What a SharkPushTunnel needs from its app: the device's union id (its push identity), the push
 * command it subscribes to, the app id its push token belongs to and the push platform type.
 */
public abstract class SharkPushInitParams {

    public abstract String getUnionId();

    /**
     * The push command whose messages this app receives.
     */
    public abstract String getCmd();

    public abstract boolean isDebug();

    public abstract String getTokenAppId();

    public abstract int getPushType();
}
