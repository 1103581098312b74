/*
 * Keeps per-thread values in ThreadContext slots: a channel id, a port-8500 flag, an IP and a
 * port. Getters give defaults when a slot is empty: channel 1, flag FALSE, and null for the IP and
 * port. clear empties all four slots together, so a caller that sets any of them should call clear
 * when its work on that thread ends.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.sjst.local.server.utils.context.thread.pool.ThreadContext;

public class XMContext {

    private static final int DEFAULT_CHANNEL = 1;

    private static final ThreadContext<Integer> XM_CONTEXTS = ThreadContext.newInstance(Integer.class);

    private static final ThreadContext<Boolean> USE_PORT_8500 = ThreadContext.newInstance(Boolean.class);

    private static final ThreadContext<String> XM_IP = ThreadContext.newInstance(String.class);

    private static final ThreadContext<Short> XM_PORT = ThreadContext.newInstance(Short.class);

    public static void setChannel(Integer channel) {
        XM_CONTEXTS.set(channel);
    }

    public static Integer getChannel() {
        Integer channelId = XM_CONTEXTS.get();
        // Both an unset channel and an explicit null give 1.
        return channelId == null ? DEFAULT_CHANNEL : channelId;
    }

    @Deprecated
    public static void setUsePort8500(Boolean usePort8500){
        USE_PORT_8500.set(usePort8500);
    }

    @Deprecated
    public static Boolean getUsePort8500(){
        Boolean usePort8500 = USE_PORT_8500.get();
        return usePort8500 == null ? Boolean.FALSE : usePort8500;
    }

    @Deprecated
    public static void setXmIp(String xmIp){
        XM_IP.set(xmIp);
    }

    @Deprecated
    public static String getXmIp(){
        String xmIp = XM_IP.get();
        return xmIp;
    }

    @Deprecated
    public static void setXmPort(Short xmPort){
        XM_PORT.set(xmPort);
    }

    @Deprecated
    public static Short getXmPort(){
        Short xmPort = XM_PORT.get();
        return xmPort;
    }

    /**
     * Empties all four slots, including the deprecated ones, in a single call.
     */
    public static void clear() {
        XM_CONTEXTS.clear();
        USE_PORT_8500.clear();
        XM_IP.clear();
        XM_PORT.clear();
    }
}
