/*
 * Keeps the live tunnel sessions in memory, keyed by session id, as the SessionStorage that
 * RawDataEscJobProcessor uses. addSession records each new id with its creation time and the
 * current network type, removeSessions drops ids, and getSessions returns a snapshot.
 */
package com.dianping.nvtunnelkit.ext;

import android.content.Context;

import com.dianping.nvtunnelkit.utils.CollectionUtils2;
import com.dianping.nvtunnelkit.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManager2 implements RawDataEscJobProcessor.SessionStorage {
    private final Map<String, TunnelSession> sessions;
    private final Context context;

    public SessionManager2(Context context) {
        // Keeps the application context so the manager doesn't hold a shorter-lived Context;
        // NetworkUtils is set up with it before any addSession reads the network type.
        this.context = context.getApplicationContext();
        sessions = new ConcurrentHashMap<>();
        NetworkUtils.init(this.context);
    }


    @Override
    public String getDataDir() {
        return context.getApplicationInfo().dataDir;
    }

    /**
     * Synchronized so two threads adding the same id can't both pass the containsKey check; a
     * repeated id keeps its first session and timestamp.
     */
    @Override
    public synchronized void addSession(String sessionId) {
        if (sessions.containsKey(sessionId)) {
            return;
        }
        TunnelSession session = new TunnelSession(sessionId,
                System.currentTimeMillis(),
                NetworkUtils.getNetworkType3());
        sessions.put(sessionId, session);

    }

    @Override
    public void removeSessions(Collection<String> sessionIds) {
        // Nothing to do when CollectionUtils2 reports the collection empty.
        if (CollectionUtils2.isEmpty(sessionIds)) {
            return;
        }

        for (String id : sessionIds) {
            if (sessions.containsKey(id)) {
                sessions.remove(id);
            }
        }
    }

    @Override
    public List<TunnelSession> getSessions() {
        // Copies the values, so callers can iterate or modify the list while sessions change.
        return new ArrayList<>(sessions.values());
    }
}
