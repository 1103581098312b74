/*
 * Keeps one TlsSession per app id and lazily builds the monitor that sessions report to.
 * getOrCreate checks a 186-byte token, splits it into a 4-byte prefix, a 91-byte ticket and a
 * 91-byte server key, and reuses the cached session only when both ticket and key match. Otherwise
 * it builds a new session and caches it. The cache is a WeakHashMap, so entries can be dropped
 * once nothing else holds their Integer key.
 */
package dianping.com.nvtls;

import com.dianping.monitor.CommandMonitor;
import com.dianping.monitor.impl.BaseCommandMonitor;

import dianping.com.nvlinker.NVLinkerFactory;

import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class TlsSessionFactory {

    private static WeakHashMap<Integer, TlsSession> sessionCache = new WeakHashMap<>();
    private static ReentrantLock cacheLock = new ReentrantLock();
    private static CommandMonitor monitor = null;

    public static TlsSession getOrCreate(int appId,byte[] tokenStr) throws Exception {
        if (!isValidToken(tokenStr)) {
            throw new IllegalArgumentException("TlsFactory Error token");
        }
        byte[] md5 = new byte[4];
        byte[] ticket = new byte[91];
        byte[] pub = new byte[91];
        splitToken(tokenStr, md5, ticket, pub);
        TlsSession tlsSession;
        cacheLock.lock();
        try {
            tlsSession = sessionCache.get(appId);
            // A changed ticket or server key for the same app id replaces the cached session,
            // which resets its negotiated keys.
            if(tlsSession == null || (!Arrays.equals(tlsSession.ticket, ticket) || !Arrays.equals(tlsSession.pubKey, pub))){
                tlsSession = new TlsSession(appId, ticket, pub);
                // keyPrefix is assigned under the lock before the session is cached or returned,
                // because every header the session builds contains it.
                tlsSession.keyPrefix = md5;
                sessionCache.put(appId, tlsSession);
            }
        } finally {
            cacheLock.unlock();
        }
        return tlsSession;
    }

    /**
     * Synchronized lazy creation so only one monitor is built; throws IllegalArgumentException
     * until NVLinkerFactory is initialized.
     */
    static synchronized CommandMonitor getMonitor(){
        if(!NVLinkerFactory.isInitialized()){
            throw new IllegalArgumentException("init nvlinker first");
        }
        if(monitor == null){
            monitor = new BaseCommandMonitor(NVLinkerFactory.getContext(),NVLinkerFactory.getAppId()){

                @Override
                protected String getUnionid() {
                    return NVLinkerFactory.getUnionId();
                }
            };
        }

        return monitor;
    }

    private static void splitToken(byte[] token,byte[] md5,byte[] ticket,byte[] pubKey){
        System.arraycopy(token,0,md5,0,md5.length);
        System.arraycopy(token,md5.length,ticket,0,ticket.length);
        System.arraycopy(token,md5.length+ticket.length,pubKey,0,pubKey.length);
    }

    private static boolean isValidToken(byte[] token){
        // 4 + 91 + 91 = 186 bytes, matching the three arrays splitToken fills in order.
        return token != null && token.length == 4 + 91 + 91;
    }
}
