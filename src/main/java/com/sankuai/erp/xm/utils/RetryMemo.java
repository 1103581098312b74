package com.sankuai.erp.xm.utils;

import com.sankuai.erp.xm.proto.SessionInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Which sessions still have to acknowledge which slice: slice sequence id to the sessions not yet
 * acked. A slice leaves the memo when no session is left for it.
 */
public class RetryMemo {
    private final Map<Short, Set<SessionInfo>> pending = new HashMap<>();

    public synchronized void putSeqIdAndSession(short seqId, Collection<SessionInfo> sessions) {
        Set<SessionInfo> set = pending.get(seqId);
        if (set == null) {
            set = new HashSet<>();
            pending.put(seqId, set);
        }
        if (sessions != null) {
            set.addAll(sessions);
        }
    }

    public synchronized SessionInfo[] getSessionBySeqId(short seqId) {
        Set<SessionInfo> set = pending.get(seqId);
        return set == null ? new SessionInfo[0] : set.toArray(new SessionInfo[set.size()]);
    }

    public synchronized Set<SessionInfo> get(Short seqId) {
        Set<SessionInfo> set = pending.get(seqId);
        return set == null ? null : new HashSet<>(set);
    }

    /** Removes the sessions from the given slices (all slices when seqIds is null). */
    public synchronized void removeSessions(Collection<Short> seqIds, Collection<SessionInfo> sessions) {
        if (sessions == null) {
            return;
        }
        for (Iterator<Map.Entry<Short, Set<SessionInfo>>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Short, Set<SessionInfo>> entry = it.next();
            if (seqIds != null && !seqIds.contains(entry.getKey())) {
                continue;
            }
            entry.getValue().removeAll(sessions);
            if (entry.getValue().isEmpty()) {
                it.remove();
            }
        }
    }

    public synchronized boolean containsSession(SessionInfo session) {
        for (Set<SessionInfo> set : pending.values()) {
            if (set.contains(session)) {
                return true;
            }
        }
        return false;
    }

    public synchronized Set<Short> getSeqIdsBySession(SessionInfo session) {
        Set<Short> ids = new HashSet<>();
        for (Map.Entry<Short, Set<SessionInfo>> entry : pending.entrySet()) {
            if (entry.getValue().contains(session)) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    public synchronized Set<SessionInfo> getAllSessions() {
        Set<SessionInfo> all = new HashSet<>();
        for (Set<SessionInfo> set : pending.values()) {
            all.addAll(set);
        }
        return all;
    }

    public synchronized Set<Short> keySet() {
        return new HashSet<>(pending.keySet());
    }

    public synchronized boolean containsKey(Short seqId) {
        return pending.containsKey(seqId);
    }

    public synchronized void remove(Short seqId) {
        pending.remove(seqId);
    }

    public synchronized boolean isEmpty() {
        return pending.isEmpty();
    }

    public synchronized int size() {
        return pending.size();
    }

    public synchronized void clear() {
        pending.clear();
    }
}
