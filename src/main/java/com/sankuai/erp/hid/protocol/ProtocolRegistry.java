/*
 * Maps each version to one shared Protocol2 instance, filled once at class load with versions 0
 * and 1; getProtocol returns null for any other version.
 */
package com.sankuai.erp.hid.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议注册
 */
class ProtocolRegistry {

    private static final Map<Integer, Protocol2> PROTOCOLS;

    static {
        PROTOCOLS = new HashMap<>();

        Protocol2 zeroHead = new ZeroHeadProtocol();
        // Keyed by the protocol's own getVersion, so the registry key and the version written into
        // frames agree.
        PROTOCOLS.put(zeroHead.getVersion(), zeroHead);

        Protocol2 hidHead = new HidHeadProtocol();
        PROTOCOLS.put(hidHead.getVersion(), hidHead);
    }

    public static Protocol2 getProtocol(int version) {
        return PROTOCOLS.get(version);
    }

}
