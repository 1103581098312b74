// Stand-in for the RPC framework's caller-info helper (com.meituan.service.mobile.mtthrift.util,
// not served by any registry): only the members the tree calls. The server side records the
// address of the caller of the call the current thread serves; outside a call there is none.
package com.meituan.service.mobile.mtthrift.util;

public final class ClientInfoUtil {

    private static final ThreadLocal<String> CLIENT_IP = new ThreadLocal<>();

    private ClientInfoUtil() {
    }

    /** The current call's caller address, or null outside an RPC call. */
    public static String getClientIp() {
        return CLIENT_IP.get();
    }

    public static void setClientIp(String clientIp) {
        if (clientIp == null) {
            CLIENT_IP.remove();
        } else {
            CLIENT_IP.set(clientIp);
        }
    }
}
