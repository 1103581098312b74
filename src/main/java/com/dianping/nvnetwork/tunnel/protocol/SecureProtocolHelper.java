/*
 * Loads a native library once, when the class is initialized, and exposes two native methods: one
 * parses buffered data into a SecureProtocolData and one builds outgoing byte frames.
 */
package com.dianping.nvnetwork.tunnel.protocol;

import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;

public class SecureProtocolHelper {

    /**
     * Stays false when loading throws, so the native methods can be guarded by this flag.
     */
    public static boolean libraryLoaded = false;

    static {
        try {
            System.loadLibrary("dpencrypt");
            libraryLoaded = true;
        } catch (Throwable e) {
            libraryLoaded = false;
        }
    }

    public static native int getSecureProtocolByDatas(byte[] buffer, SecureProtocolData info);

    public static native byte[] getWriteByteDatas(byte secureProtocolType, byte[] metaData, byte[] deviceData, boolean neadHeader, byte[] controlConnectionId, byte[] srcData);
}
