/*
 * Static helpers: request ids, turning server addresses into socket addresses with a debug-host
 * override, string checks, and delegating reads of tunnel settings and elapsed time.
 */
package com.dianping.sdk.pike.util;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.nvlbservice.ServerAddress;
import com.dianping.nvtunnelkit.kit.TunnelConfig;
import com.dianping.nvtunnelkit.utils.NetUtils2;
import com.dianping.sdk.pike.PikeSettings;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class PikeUtils {
    private static final AtomicInteger requestIdCounter = new AtomicInteger(new Random(System.nanoTime()).nextInt());
    public static String nextRequestId() {
        // Masking to the low 28 bits keeps ids non-negative, from 0 to 268435455. A counter at -1
        // gives "268435455", and the next call gives "0".
        return Integer.toString(requestIdCounter.getAndIncrement() & 0x0FFFFFFF);
    }

    public static TunnelConfig getTunnelConfig() {
        return PikeSettings.getTunnelConfig();
    }

    public static List<SocketAddress> getSocketAddresses(List<ServerAddress> addresses) {
        // A configured "host:port" override replaces the given addresses
        if (PikeSettings.isDebugHostEnabled() && !TextUtils.isEmpty(PikeSettings.getDebugHost())) {
            String debugHost = PikeSettings.getDebugHost();
            // Splitting at the last colon turns "host:8080" into host "host" and port 8080. The
            // value must contain a colon followed by a decimal port, or parsing throws.
            int index = debugHost.lastIndexOf(":");
            return Collections.singletonList(new InetSocketAddress(debugHost.substring(0, index),
                    Integer.parseInt(debugHost.substring(index + 1))));
        }
        List<SocketAddress> addressList = new ArrayList<>();

        // Null input gives an empty list rather than null.
        if (addresses == null) {
            return addressList;
        }

        for (ServerAddress address : addresses) {
            addressList.add(address.getSocketAddress());
        }
        return addressList;
    }

    public static boolean isSameString(String a, String b) {
        // Returns false when a is null, even if b is also null.
        return a != null && a.equals(b);
    }

    public static long currentTime() {
        return NetUtils2.elapsedMillis();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isDebuggable(Context context) {
        try {
            int flags = context.getApplicationInfo().flags;
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. Any failure while reading the flags counts
            // as not debuggable.
            return (flags & 2) != 0;
        } catch (Throwable e) {
            return false;
        }
    }
}
